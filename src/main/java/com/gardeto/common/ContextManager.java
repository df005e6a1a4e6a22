/*
 * Lazily created singleton that stores an application context and a current context, both set and
 * read by callers; nothing here fills them in on its own. getInstance creates the instance on
 * first use, and destroy clears both contexts and drops the static instance, so the next
 * getInstance returns a new, empty manager.
 */
package com.gardeto.common;

import android.content.Context;

/**
 * 현재 어플리케이션이 가지는 컨텍스트 정보를 관리하기 위한 싱글톤 객체
 * 
 */
public class ContextManager
{
	/**********************************************************************************************
	 * 멤버변수
	 **********************************************************************************************/
	// 싱글톤 변수
	private static ContextManager _instance = null;

	// 어플리케이션 컨텍스트
	private Context _applicationContext = null;

	// 현재 컨텍스트
	private Context _currentContext = null;

	/**********************************************************************************************
	 * 생성자
	 **********************************************************************************************/
	private ContextManager()
	{
	}

	// 싱글톤
	public static ContextManager getInstance()
	{
		if (_instance == null)
			_instance = new ContextManager();

		return _instance;
	}

	/**
	 * References obtained before destroy keep pointing at the old, emptied object rather than at
	 * the one getInstance returns next.
	 */
	public void destroy()
	{
		_applicationContext = null;
		_currentContext = null;
		_instance = null;
	}

	/**********************************************************************************************
	 * Get, Set 매소드
	 **********************************************************************************************/
	public Context getCurrentContext()
	{
		return _currentContext;
	}

	public void setCurrentContext(Context currentContext)
	{
		_currentContext = currentContext;
	}

	public Context getApplicationContext()
	{
		return _applicationContext;
	}

	public void setApplicationContext(Context context)
	{
		_applicationContext = context;
	}
}
