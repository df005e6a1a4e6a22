/*
 * Interface of shared request codes and lookup tables; every field is implicitly public static
 * final. The integer MODE_ and ENUM_ constants double as indexes into the STR_ string arrays at
 * the end, which NemoRequestUtil uses to turn a code into its string and back, so a code's value
 * must stay equal to its string's position in the array. The other groups are plain integer codes
 * with no string table here.
 */
package com.gardeto.network;

import java.text.SimpleDateFormat;

public interface NemoRequestConstants {

	// MODE_LANG_XX
	static final int	MODE_LANG_KR				= 0;
	/**
	 * MODE_LANG_ values 0 to 5 line up with STR_MODE_LANG, so MODE_LANG_JP (1) pairs with "jp".
	 */
	static final int	MODE_LANG_JP				= 1;
	static final int	MODE_LANG_CN				= 2;
	static final int	MODE_LANG_TW				= 3;
	static final int	MODE_LANG_HK				= 4;
	static final int	MODE_LANG_SG				= 5;

	// REQUEST_TYPE_XX
	static final int	REQUEST_TYPE_REGISTERDEVICE			= 0;
	// request register device
	static final int	REQUEST_TYPE_SIGNIN					= 1;
	// request signin
	static final int	REQUEST_TYPE_SIGNUP					= 2;
	// request signup
	static final int	REQUEST_TYPE_SIGNOUT				= 3;
	// request signout
	static final int	REQUEST_TYPE_DEVICESYNC				= 4;
	// request device sync
	static final int	REQUEST_TYPE_UPLOADLOCALDATA		= 5;
	// request upload local data
	static final int	REQUEST_TYPE_WITHDRAW				= 6;
	// request withdraw account
	static final int	REQUEST_TYPE_MEMODATA				= 12;
	// get memo data list
	static final int	REQUEST_TYPE_TODAYDATEINFO			= 13;
	/**
	 * Request type codes are not contiguous: 7 to 11, 14 and 17 to 20 are unassigned.
	 */
	static final int	REQUEST_TYPE_LOADSETTING			= 15;
	static final int	REQUEST_TYPE_SAVESETTING			= 16;
	static final int	REQUEST_TYPE_CONSUMETICKET			= 21;
	static final int	REQUEST_TYPE_TICKETDATA				= 22;
	static final int	REQUEST_TYPE_PRODUCTLIST			= 23;
	// request product list

	// REQUEST_MODE_XX
	static final int	REQUEST_MODE_REG			= 0;
	// signup mode
	static final int	REQUEST_MODE_LOGIN			= 1;
	// signin mode

	static final String	REQUEST_CS					= "CS";

	// REQUEST_FORMAT_XX
	static final int	REQUEST_FORMAT_TYPE			= 0;
	static final int	REQUEST_FORMAT_MODE			= 1;
	static final int	REQUEST_FORMAT_DATA			= 2;

	// MODE_REQUEST_XX
	static final int	MODE_REQUEST_NO				= -1;
	static final int	MODE_REQUEST_ALL			= 0;
	static final int	MODE_REQUEST_YES			= 1;

	// LOGIN_DATA_INDEX_XX
	static final int	LOGIN_DATA_INDEX_MODE		= 1;
	/**
	 * LOGIN_DATA_INDEX_ values start at 1, as do the GROUP_ and NONREG_ index groups, leaving 0
	 * unassigned in each.
	 */
	static final int	LOGIN_DATA_INDEX_DEVICEID	= 2;
	static final int	LOGIN_DATA_INDEX_PASS		= 3;
	static final int	LOGIN_DATA_INDEX_USERID		= 4;

	// GROUP_DATA_INDEX_XX
	static final int	GROUP_DATA_INDEX_ALL		= 1;
	static final int	GROUP_DATA_INDEX_INDEX		= 2;
	static final int	GROUP_DATA_INDEX_NAME		= 3;

	// ENUM_FLAG_XX
	static final int	ENUM_FLAG_NO				= 0;
	// DEFAULT, FALSE
	static final int	ENUM_FLAG_YES				= 1;

	// ENUM_FORMAT_XX
	static final int	ENUM_FORMAT_YEAR			= 0;
	/**
	 * ENUM_FORMAT_ values 0 to 4 line up with STR_ENUM_FORMAT; NemoRequestUtil.convEnumFormat
	 * returns ENUM_FORMAT_DAY (2) for a string it cannot find.
	 */
	static final int	ENUM_FORMAT_MONTH			= 1;
	static final int	ENUM_FORMAT_DAY				= 2;
	static final int	ENUM_FORMAT_HOUR			= 3;
	static final int	ENUM_FORMAT_MINUTE			= 4;

	// MODE_GROUP_XX
	static final int	MODE_GROUP_COMMON			= 0;
	// DEFAULT
	static final int	MODE_GROUP_GOLD				= 1;

	// MODE_PAYMENT_XX
	static final int	MODE_PAYMENT_NOT_PAID		= 0;
	static final int	MODE_PAYMENT_IS_PAID		= 1;
	static final int	MODE_PAYMENT_EXPIRED		= 2;

	// MODE_SANDBOX_XX
	static final int	MODE_SANDBOX_REAL			= 0;
	/**
	 * MODE_SANDBOX_ values index STR_MODE_SANDBOX, so 0 pairs with "REAL" and 1 with "TEST"; an
	 * unknown string converts to MODE_SANDBOX_REAL.
	 */
	static final int	MODE_SANDBOX_TEST			= 1;

	// MODE_MARKET_XX
	static final int	MODE_MARKET_GOOGLE			= 0;
	/**
	 * MODE_MARKET_ values index STR_MODE_MARKET, so MODE_MARKET_TSTORE (1) converts to "SK" and
	 * back. The first six equal the MarketType codes, MODE_MARKET_APPLE (6) has no MarketType
	 * counterpart, and an unknown string converts to MODE_MARKET_GOOGLE (0).
	 */
	static final int	MODE_MARKET_TSTORE			= 1;
	static final int	MODE_MARKET_OLLEHMARKET		= 2;
	static final int	MODE_MARKET_OZSTORE			= 3;
	static final int	MODE_MARKET_NSTORE			= 4;
	static final int	MODE_MARKET_AMAZON			= 5;
	static final int	MODE_MARKET_APPLE			= 6;

	// MODE_PLATFORM_XX
	static final int	MODE_PLATFORM_ANDROID		= 0;
	static final int	MODE_PLATFORM_IPHONE		= 1;

	// MODE_UPGRADE_XX
	static final int	MODE_UPGRADE_NONE			= 0;
	static final int	MODE_UPGRADE_GOOGLE2012		= 1;

	// MODE_EXCEPTION_XX
	static final int	MODE_EXCEPTION_MARKET		= 0;
	static final int	MODE_EXCEPTION_GARDETO		= 1;

	// MODE_FACEBOOK_ACTION_XX
	static final int	MODE_FACEBOOK_ACTION_POST_FORTUNE	= 0;
	static final int	MODE_FACEBOOK_ACTION_INVITE_FRIENDS	= 1;
	static final int	MODE_FACEBOOK_ACTION_COMMENT		= 2;
	static final int	MODE_FACEBOOK_ACTION_LIKE			= 3;
	static final int	MODE_FACEBOOK_ACTION_COMMENT_LIKE	= 4;

	// NONREG_DATA_INDEX_XX
	static final int	NONREG_DATA_INDEX_ID		= 1;
	static final int	NONREG_DATA_INDEX_PWD		= 2;
	static final int	NONREG_DATA_INDEX_NICK		= 3;
	static final int	NONREG_DATA_INDEX_DEVICEID	= 4;

	// default
	static final int	TYPE_SYSTEM_NOP				= -1;

	// TYPE_AUTH_XX
	static final int	TYPE_AUTH_SIGNIN			= 91;
	static final int	TYPE_AUTH_SIGNOUT			= 92;

	// TYPE_SITE_XX
	static final int	TYPE_SITE_SIGNUP			= 100;	// 회원가입
	static final int	TYPE_SITE_SIGNIN			= 101;	// 로그인
	static final int	TYPE_SITE_SIGNOUT			= 102;	// 로그아웃
	static final int	TYPE_SITE_HEARTBEAT			= 109;	// 접속유지(세션확인)
	//
	static final int	TYPE_SITE_USER_SIGNUP		= 110;	// 사이트 가입
	static final int	TYPE_SITE_USER_SIGNIN		= 111;	// 사이트 로그인
	static final int	TYPE_SITE_USER_SIGNOUT		= 112;	// 사이트 로그아웃
	static final int	TYPE_SITE_USER_WITHDRAW		= 113;	// 사이트 탈퇴

	// TYPE_INTRO_XX
	static final int	TYPE_INTRO_UPDATE			= 120;
	// 사이트 인트로 정보 업데이트
	static final int	TYPE_INTRO_FETCH			= 121;
	// 사이트 인트로 정보 불러오기

	// TYPE_SETTING_XX
	static final int	TYPE_SETTING_PRODUCT		= 140;
	/**
	 * TYPE_SETTING_ codes run 140 to 143 in one block, separate from the REQUEST_TYPE_ numbering
	 * above.
	 */
	static final int	TYPE_SETTING_SYNC			= 141;
	static final int	TYPE_SETTING_UPGRADE		= 142;
	static final int	TYPE_SETTING_WITHDRAW		= 143;

	// TYPE_USER_XX
	static final int	TYPE_USER_INFO				= 170;

	// TYPE_CONTACT_XX
	static final int	TYPE_CONTACT_SEND_MESSAGE	= 180;

	// TYPE_PUSH_XX
	static final int	TYPE_PUSH_INS				= 190;
	static final int	TYPE_PUSH_DEL				= 191;

	// TYPE_EXCEPTION_XX
	static final int	TYPE_EXCEPTION_INFO			= 600;

	// TYPE_FACEBOOK_XX
	static final int	TYPE_FACEBOOK_ACTION		= 700;

	// TYPE_ITEM_XX
	static final int	TYPE_ITEM_AVAIL				= 400;
	// 사용할수 있는 아이템목록
	static final int	TYPE_ITEM_CHECK				= 410;
	// 사용자의 아이템목록 체크
	static final int	TYPE_ITEM_USER				= 411;
	// 사용자의 아이템목록 체크

	// TYPE_IAP_ITEM_XX
	static final int	TYPE_IAP_ITEM_OPEN			= 301;
	// 아이템 등록
	static final int	TYPE_IAP_ITEM_USE			= 302;
	// 아이템 사용
	static final int	TYPE_IAP_ITEM_CONTENT		= 303;
	// 아이템 컨텐트 등록
	static final int	TYPE_IAP_ITEM_PRESENT		= 311;
	// 아이템 선물

	// TYPE_POST_PAYMENT_XX
	static final int	TYPE_POST_PAYMENT_PROC		= 500;

	// TYPE_TEST_XX
	static final int	TYPE_TEST_CALL				= 999;

	/**
	 * SimpleDateFormat keeps mutable state, so this one instance, shared by every user of the
	 * interface, must not be used from several threads at once. The pattern has 24-hour hours and
	 * no seconds.
	 */
	static final SimpleDateFormat	sdf				= new SimpleDateFormat("yyyy-MM-dd HH:mm");

	/**
	 * Array position is the numeric code: STR_MODE_MARKET[2] is "KT", which matches
	 * MODE_MARKET_OLLEHMARKET (2). Reordering an entry changes which code it belongs to.
	 */
	static final String[]			STR_MODE_MARKET = new String[] { "GG", "SK", "KT", "LG", "NS", "AM", "AP" };
	static final String[]			STR_MODE_SANDBOX = new String[] { "REAL", "TEST" };
	/**
	 * Four names, of which only indexes 0 and 1 have MODE_GROUP_ constants in this interface.
	 */
	static final String[]			STR_MODE_GROUP	= new String[] { "COMMON", "GOLD", "PLATINUM", "RED" };
	static final String[]			STR_MODE_PAYMENT = new String[] { "NOT_PAID", "IS_PAID" };
	static final String[]			STR_MODE_UPGRADE = new String[] { "", "GOOGLE2012" };
	static final String[]			STR_MODE_LANG	= new String[] { "kr", "jp", "cn", "tw", "hk", "sg" };
	static final String[]			STR_ENUM_FLAG	= new String[] { "NO", "YES" };
	/**
	 * Five names, one for each ENUM_FORMAT_ value from YEAR (0) to MINUTE (4).
	 */
	static final String[]			STR_ENUM_FORMAT	= new String[] { "YEAR", "MONTH", "DAY", "HOUR", "MINUTE" };

}
