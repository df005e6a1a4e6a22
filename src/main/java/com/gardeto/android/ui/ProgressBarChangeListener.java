package com.gardeto.android.ui;

/**
 * 프로그레스바가 업데이트는 되는 경우 발생하는 이벤트 처리 인터페이스
 *
 */
public interface ProgressBarChangeListener {

	/**
	 * @param value 변경된 프로그레스바의 값
	 */
	public abstract void progressBarChanged(int value);

}
