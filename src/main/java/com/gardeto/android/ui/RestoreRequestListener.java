package com.gardeto.android.ui;

/**
 * 복원 버튼 클릭 시 발생하는 이벤트 처리 인터페이스
 */
public interface RestoreRequestListener {
	/**
	 * productType is the value given when the restore item was built.
	 */
	public abstract void onRestoreRequested(String productType);
}
