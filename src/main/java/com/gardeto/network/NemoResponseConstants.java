/*
 * Holds the integer codes shared by the reply builder and its callers: positions inside a reply
 * array, the outcome mode written at position 1, the error codes and the action modes.
 */
package com.gardeto.network;

public interface NemoResponseConstants {
    // request
    public static final int RESPONSE_REQUEST_CODE = 0;
    // result
    public static final int RESPONSE_RESULT_CODE = 1;
    /**
     * Index 2 is where the first payload value lands, after the type at 0 and the mode at 1.
     */
    public static final int RESPONSE_RESULT_DATA = 2;


    public static final int MODE_RES_OK                         = 100;
    public static final int MODE_RES_NO                         = 200;

    public static final int MODE_RES_ERR                        = 400;
    public static final int MODE_RES_ACT                        = 900;

    /**
     * The builder maps only 401, 402 and 404 to mode 400, and 403 to 900; the other codes are
     * written as the mode unchanged.
     */
    public static final int MODE_ERROR_UNKNOWN                  = 401;
    public static final int MODE_ERROR_DATABASE                 = 402;
    public static final int MODE_ERROR_SESSION                  = 403;
    public static final int MODE_ERROR_PARAM                    = 404;
    public static final int MODE_ERROR_RECEIVED_NULL            = 405;
    public static final int MODE_ERROR_RETRY_FAILED             = 406;
    public static final int MODE_ERROR_RETRY_RECEIVED_NULL      = 407;
    public static final int MODE_ERROR_UNDEFINED_ACTION         = 408;

    // action mode
    public static final int MODE_ACT_NOP		= 0x0385;
    /**
     * In decimal the action modes run from 901 to 924, so none of them equals a result or error
     * mode above.
     */
    public static final int MODE_ACT_OK			= 0x0386;
    public static final int MODE_ACT_USER_SIGNIN = 0x0389;
    public static final int MODE_ACT_SIGNIN		= 0x0388;
    public static final int MODE_ACT_CLOSE		= 0x0387;

    public static final int MODE_ACT_AUTH = 0x038a;

    public static final int MODE_ACT_RESET		= 0x038f;
    public static final int MODE_ACT_MARKET		= 0x0390;

    public static final int MODE_ACT_ALERT			= 0x0399;
    public static final int MODE_ACT_CONFIRM		= 0x039a;
    public static final int MODE_ACT_TOAST			= 0x039b;
    public static final int MODE_ACT_URL			= 0x039c;
}
