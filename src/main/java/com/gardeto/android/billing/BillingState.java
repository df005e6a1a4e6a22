package com.gardeto.android.billing;

/**
 * 결제 상태 Enum 대신 사용되는 클래스.
 */
public class BillingState 
{
	/// Statics
	/// 현재 값 없음. nil.
	public static final int NONE = -1;
	/// 상태 값은 정상.
	public static final int SUPPORTED = 0;
	/// 기능 사용 불가능함. 권한이 없는 경우.
	public static final int NOT_SUPPORTED = 1;
	/// 결제 성공함.
	public static final int PAYMENT_SUCCESS = 2;
	/// 결제 실패함.
	public static final int PAYMENT_FAILED = 3;
	/// 결제 취소함.
	public static final int CANCELED = 4;
	/// 인증 성공함.
	public static final int CERTIFIED = 5;
	/// 데이터 수신 성공함.
	public static final int REQUEST_SUCCESS = 6;
	/// 데이터 수신 실패함.
	public static final int REQUEST_FAILED = 7;
	
}
