package com.gardeto.android.object;

/**
 * 추가 데이터를 함께 갖는 Runnable 구현 클래스
 */
public class NemoRunnable implements Runnable {
	private Object _extra;
	
	
	public NemoRunnable(Object extra) {
		_extra = extra;
	}
	
	// 추가로 전달된 데이터를 반환
	public Object getExtra() {
		return _extra;
	}
	
	@Override
	public void run() {}
}
