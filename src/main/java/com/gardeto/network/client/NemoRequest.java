/*
 * Builds JSON request envelopes for a remote API, posts each as a single form field over HTTP, and
 * interprets the JSON-array replies for the rest of the app. Callers get one shared instance from
 * getCurrentInstance and use the typed wrapper methods, which all pass through request() or
 * request2() into requestInner. requestInner tries a null reply a second time. When the server
 * answers with an action result, it runs that action. For sign-in or app-auth actions it also
 * signs in or authenticates synchronously and then replays the parked request. postProcessResult
 * turns a reply into listener callbacks, toasts and a background sign-in on errors, and
 * updateItemDetailList uses it to sync the local point and item caches.
 */
package com.gardeto.network.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;

import com.gardeto.android.item.MyItemManager;
import com.gardeto.android.item.MyPointManager;
import com.gardeto.android.network.http.SimpleConnector;
import com.gardeto.android.util.NemoLocale;
import com.gardeto.android.util.NemoPopup;
import com.gardeto.network.NemoRequestConstants;
import com.gardeto.network.NemoResponseConstants;
import com.gardeto.network.auto.RManager;
import com.gardeto.network.client.util.KeyUtils;
import com.gardeto.network.client.util.VersionChecker;
import com.gardeto.network.client.view.ActionAlertDialog;
import com.gardeto.network.model.AccountInfo;
import com.gardeto.network.model.AppInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

/**
 * Keeps one instance in a static field. That instance holds the account manager, the cached app
 * info array and the map of requests waiting to be replayed, so every caller of getCurrentInstance
 * shares this state.
 */
public class NemoRequest {

    /**
     * Default prefix joined to _requestUrl in requestInner; replaced by setBaseUrl or by the
     * five-argument factory.
     */
    public static final String URL_BASE = "http://service.example/api/"; //default value

    public static final String REQUEST_HASH_TAG = "request_hash";
    public static final String REQUEST_URL = "api.do"; //default value
    /**
     * Form field name under which the serialized envelope is posted, both on the first send and on
     * a replay.
     */
    public static final String REQUEST_KEY = "CS";
    /**
     * Positions inside a stored request built by createStoredRequest: the URL at 0 and the
     * envelope at 1, the same indexes retryRequest reads.
     */
    public static final int REQUEST_ARRAY_URL = 0;
    public static final int REQUEST_ARRAY_PARAMS = 1;

    /**
     * Shared by every AsyncRequest started from this instance; built indeterminate and
     * non-cancelable in the constructor with the construction-time context.
     */
    private ProgressDialog mProgressDialog;

    protected String _baseUrl = URL_BASE;
    protected String _requestUrl = REQUEST_URL;
    protected UserAccountManager _userAccountManager;
    protected Context _context;
    /**
     * _absAppId and _absAppSecret stay null until setAbsInfo is called; while either is null,
     * authAppBackground returns -1 without any network call.
     */
    protected String _absAppId;
    protected String _absAppSecret;

    protected int _marketId;
    protected AppInfo _appInfo;
    /**
     * Serialized form of _appInfo, built once in the constructor and embedded in many request
     * payloads; a later setMarketID call does not rebuild it.
     */
    protected JSONArray _appInfoArray;

    /**
     * Country index taken from the app locale once at construction and sent along with signup and
     * sign-in.
     */
    protected int _appCountryIndex;

    /**
     * Requests waiting to be replayed after a background sign-in or app authentication. They are
     * keyed by the hash string that requestInner makes, and each value is a [url, envelope] array.
     */
    protected HashMap<String,JSONArray> storedRequest;

    // get instance
    private static NemoRequest _instance;

    /**
     * Takes effect on the next requestInner call; a replay uses the URL captured when its request
     * was stored.
     */
    public void setBaseUrl(String urlString) {
        _baseUrl = urlString;
    }

    public void setRequestUrl(String urlString) {
        _requestUrl = urlString;
    }

    /**
     * Creates the shared instance on the first call. Later calls keep the existing instance, with
     * its account manager, stored requests and app info, and only swap the context, market id and
     * both URL parts. The account manager argument is ignored after the first call.
     */
    public static NemoRequest getCurrentInstance(String baseUrl, String requestUrl, int marketId, Context context, UserAccountManager userAccountManager) {
        if (_instance == null) {
            _instance = new NemoRequest(baseUrl, requestUrl, marketId, context, userAccountManager);
        } else {
            _instance.setContext(context);
            _instance.setMarketID(marketId);
            _instance.setBaseUrl(baseUrl);
            _instance.setRequestUrl(requestUrl);
        }
        return _instance;
    }

    /**
     * Unlike the five-argument form, a later call updates only the context, so the market id and
     * URLs stay as the instance holds them. For example, after a first call with market id 1, a
     * call with market id 2 leaves _marketId at 1.
     */
    public static NemoRequest getCurrentInstance(int marketId, Context context, UserAccountManager userAccountManager) {
        if (_instance == null) {
            _instance = new NemoRequest(marketId, context, userAccountManager);
        } else {
            _instance.setContext(context);
        }
        return _instance;
    }

    /**
     * Replaces the shared instance with a fresh one only when an instance already exists. The
     * fresh instance has default URLs and an empty stored-request map. With no instance, this
     * returns null and creates nothing.
     */
    public static NemoRequest resetPreviousInstance(int marketId, Context context, UserAccountManager userAccountManager) {
        if( _instance != null ) {
            _instance = new NemoRequest(marketId, context, userAccountManager);
        }
        return _instance;
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this instance. postProcessActionCode posts alert and confirm payloads here,
     * and the dialog is built and shown on that thread with the current _context.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ActionAlertDialog dialog = new ActionAlertDialog((JSONArray) msg.obj,
                    NemoRequest.this, _context);
            dialog.show();
        }
    };

    /**
     * Runs the common constructor first, then overrides the default URL parts.
     */
    protected NemoRequest(String baseUrl, String requestUrl, int marketId, Context context, UserAccountManager userAccountManager) {
        this(marketId, context, userAccountManager);
        _baseUrl = baseUrl;
        _requestUrl = requestUrl;
    }

    /**
     * Used by getCurrentInstance so that later toasts, dialogs and intents use the caller's newest
     * context; the progress dialog keeps the context it was built with.
     */
    protected void setContext(Context context) {
        this._context = context;
    }

    protected Context getContext() {
        return this._context;
    }

    /**
     * Must run on a thread with a Looper because of the handler field. Setting StrictMode to
     * permitAll on this thread, when the SDK level is above 8, lets the synchronous request
     * methods do network I/O on it.
     */
    protected NemoRequest(int marketId, Context context, UserAccountManager userAccountManager) {
        if (Build.VERSION.SDK_INT > 8) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);

        this._marketId = marketId;
        this._context = context;
        this._userAccountManager = userAccountManager;
        this.storedRequest = new HashMap<String, JSONArray>();

        // For Version Check Request
        _appCountryIndex = NemoLocale.getCountryIndex(NemoLocale.getAppLocaleString(context));
        // App info is captured once here. It holds the construction-time market id, version code
        // and name, bundle identifier, Android platform mode and country index.
        _appInfo = new AppInfo(marketId,
                VersionChecker.getCurrentVersionCodeFromAppInfo(context),
                VersionChecker.getCurrentVersionNameFromAppInfo(context),
                VersionChecker.getBundleIdentifier(context),
                NemoRequestConstants.MODE_PLATFORM_ANDROID, _appCountryIndex);
        _appInfoArray = _appInfo.toJSONArray();
    }

    /**
     * Must be called before an auth action arrives, or authAppBackground has nothing to send.
     */
    public void setAbsInfo(String absAppId, String absAppSecret) {
        this._absAppId = absAppId;
        this._absAppSecret = absAppSecret;
    }

    public void setMarketID(int marketId) {
        this._marketId = marketId;
    }



    /**
     * Uses the nested envelope: [TYPE_INTRO_UPDATE, [app info fields...]].
     */
    public JSONArray checkIntroVersionInfo() {
        JSONArray result = request2(NemoRequestConstants.TYPE_INTRO_UPDATE, _appInfoArray);
        return result;
    }

    /**
     * Sends [TYPE_INTRO_FETCH, [productListVersion, noticeVersion]]; for example, versions 3 and 7
     * give [TYPE_INTRO_FETCH, [3, 7]].
     */
    public JSONArray checkIntroFetchInfo(int productListVersion, int noticeVersion) {
        JSONArray values = createJSONArray(productListVersion, noticeVersion);

        JSONArray result = request2(NemoRequestConstants.TYPE_INTRO_FETCH, values);

        return result;
    }

    /**
     * Flat envelope: request() copies the values after the code, giving [TYPE_SETTING_SYNC,
     * userId, userPwd].
     */
    public JSONArray sync(String userId, String userPwd) {
        JSONArray values = createJSONArray(userId, userPwd);

        JSONArray result = request(NemoRequestConstants.TYPE_SETTING_SYNC, values);

        return result;
    }

    /**
     * With null values the envelope is just [TYPE_SETTING_WITHDRAW].
     */
    public JSONArray withdraw() {

        JSONArray result = request(NemoRequestConstants.TYPE_SETTING_WITHDRAW, null);

        return result;
    }

    // 사용자 등록 관련
    public JSONArray deviceSignup(String password) {

        // Sends [TYPE_SITE_SIGNUP, password, [app info], countryIndex]. signinInBackground calls
        // this with a freshly generated key and keeps that key as the device password.
        JSONArray values = createJSONArray(password, _appInfoArray, _appCountryIndex);

        JSONArray result  = request(NemoRequestConstants.TYPE_SITE_SIGNUP, values);

        return result;
    }

    /**
     * Flat envelope [TYPE_SITE_SIGNIN, deviceId, devicePwd, [app info], countryIndex];
     * signinInBackground hands a successful reply to the account manager.
     */
    public JSONArray deviceSignin(String deviceId, String devicePwd) {

        JSONArray values = createJSONArray(deviceId, devicePwd, _appInfoArray, _appCountryIndex);

        JSONArray result = request(NemoRequestConstants.TYPE_SITE_SIGNIN, values);

        return result;
    }

    public JSONArray deviceSignout() {

        //handle logout: remove device from server
        JSONArray result = request(NemoRequestConstants.TYPE_SITE_SIGNOUT, null);

        return result;
    }

    /**
     * Flat envelope [TYPE_SITE_USER_SIGNUP, userId, userPwd, userName].
     */
    public JSONArray userSignup(String userId, String userPwd, String userName) {

        JSONArray values = createJSONArray(userId, userPwd, userName);

        JSONArray result  = request(NemoRequestConstants.TYPE_SITE_USER_SIGNUP, values);

        return result;
    }

    public JSONArray ticketList() {

        JSONArray result = request(NemoRequestConstants.TYPE_ITEM_AVAIL, null);

        return result;
    }

    /**
     * Sends the app info array, the type and the list as three elements after TYPE_EXCEPTION_INFO.
     */
    public JSONArray sendExceptionInfo(int exceptionType, JSONArray exceptionListArray) {

        JSONArray values = createJSONArray(_appInfoArray, exceptionType, exceptionListArray);

        JSONArray result  = request(NemoRequestConstants.TYPE_EXCEPTION_INFO, values);

        return result;

    }

    /**
     * Sends [500, [app info], [receipt...]]; the receipt array stays nested because it is a single
     * element of the values array.
     */
    public JSONArray doGardetoPaymentProcess(JSONArray paymentReceiptArray) {

        JSONArray values = createJSONArray(_appInfoArray, paymentReceiptArray);

        JSONArray result = request(500, values);

        return result;
    }

    /**
     * request() flattens the caller's array, so [a, b] becomes [301, a, b]; unlockIapItem2 and
     * presentIapItem do the same under codes 302 and 311.
     */
    public JSONArray unlockIapItem(JSONArray iapInfoArray) {

        JSONArray result = request(301, iapInfoArray);

        return result;
    }


    public JSONArray unlockIapItem2(JSONArray iapInfoArray) {

        JSONArray result = request(302, iapInfoArray);

        return result;
    }


    public JSONArray presentIapItem(JSONArray iapInfoArray) {

        JSONArray result = request(311, iapInfoArray);

        return result;
    }


    /**
     * Flattened like the other request() wrappers: the user info elements follow TYPE_USER_INFO.
     */
    public JSONArray requestUserInfo(JSONArray userInfoArray) {

        JSONArray result = request(NemoRequestConstants.TYPE_USER_INFO, userInfoArray);

        return result;
    }


    /**
     * Makes sure an account exists first, because the payload needs the stored account info. With
     * no manager set, signinInBackground returns -33, so the early return also guards the manager
     * dereference below.
     */
    public JSONArray sendContactMessage(JSONArray contactMessageArray) {
        JSONArray result = null;

        if (_userAccountManager == null || _userAccountManager.hasUserAccount() == false) {
            int signinResult = signinInBackground();
            if (signinResult < 0) {
                // 400: error, 403: not signed in
                result = new JSONArray();
                // Builds the same four-element error shape that requestInner uses: [type,
                // MODE_RES_ERR, MODE_ERROR_SESSION, sign-in code].
                result.put(NemoRequestConstants.TYPE_CONTACT_SEND_MESSAGE);
                result.put(NemoResponseConstants.MODE_RES_ERR);
                result.put(NemoResponseConstants.MODE_ERROR_SESSION);
                result.put(signinResult);

                return result;
            }
        }

        // Payload becomes [TYPE_CONTACT_SEND_MESSAGE, [app info], [account info without password],
        // [message]].
        JSONArray requestValue =
                createJSONArray(_appInfoArray,
                        _userAccountManager.getUserAccountInfoJSONArrayWithoutPwd(),
                        contactMessageArray);
        result = request(NemoRequestConstants.TYPE_CONTACT_SEND_MESSAGE, requestValue);

        return result;
    }

    // Asynchronous Requests
    public void requestAsync(int requestType, JSONArray requestArray, NemoRequestListener listener) {
        // Same flat envelope as request(); the AsyncRequest gets the shared progress dialog, this
        // instance and the listener.
        JSONArray array = createJSONArray(requestType, requestArray);

        AsyncRequest task = new AsyncRequest(mProgressDialog, this, requestType, array, listener);
        task.execute();
    }

    public void requestAsync2(int requestType, JSONArray requestArray, NemoRequestListener listener) {
        // Nested envelope, as in request2().
        JSONArray array = createJSONArray2(requestType, requestArray);

        AsyncRequest task = new AsyncRequest(mProgressDialog, this, requestType, array, listener);
        task.execute();
    }

    // Synchronous Requests
    public JSONArray request(int requestType, JSONArray requestArray) {
        // request() flattens to [type, v0, v1, ...] while request2() nests to [type, [v0, v1,
        // ...]]; which shape a type gets depends only on which of the two the caller picks.
        JSONArray array = createJSONArray(requestType, requestArray);

        return requestInner(requestType, array);
    }

    public JSONArray request2(int requestType, JSONArray requestArray) {
        JSONArray array = createJSONArray2(requestType, requestArray);

        return requestInner(requestType, array);
    }

    /**
     * Returns one of three things: the server reply as a JSON array, a locally built error array
     * [type, MODE_RES_ERR, error kind, optional detail], or null if the reply body cannot be
     * parsed.
     */
    JSONArray requestInner(int requestType, JSONArray array) {
        JSONArray result = null;

        String requestURL = _requestUrl;
        String baseURL = _baseUrl;
        // With the defaults, the URL is the base followed by api.do; if _requestUrl is set to a
        // full https address, that address is used unchanged.
        if (requestURL.startsWith("http://") || requestURL.startsWith("https://")) {
            baseURL = "";
        }
        String urlString = baseURL + requestURL;

        String requestString = array.toString();

        BasicNameValuePair value = new BasicNameValuePair(REQUEST_KEY, requestString);

        // The whole envelope travels as the single CS form value.
        byte[] receivedData = SimpleConnector.requestForData(urlString, value, true);

        if (receivedData == null) {
            // 재시도 해 봅니다.
            receivedData = SimpleConnector.requestForData(urlString, value, true);

            // Two null replies in a row end here with [type, MODE_RES_ERR,
            // MODE_ERROR_RECEIVED_NULL] instead of null, so callers can still read a result code.
            if (receivedData == null) { //connection error
                result = new JSONArray();
                result.put(requestType);
                result.put(NemoResponseConstants.MODE_RES_ERR);
                result.put(NemoResponseConstants.MODE_ERROR_RECEIVED_NULL);

                return result;
            }
        }

        try {
            // Decoded with the platform default charset.
            String buf1 = new String(receivedData);

            result = new JSONArray(buf1);

            //Result에 900 코드가 추가되어 있으면 처리를 해 줍니다.
            int resultCode = getResultCode(result);

            // OK and NO replies are returned as received; only action replies get further
            // handling.
            if ( resultCode == NemoResponseConstants.MODE_RES_OK ||
                    resultCode == NemoResponseConstants.MODE_RES_NO ) {

            }
            else if ( resultCode == NemoResponseConstants.MODE_RES_ACT) {
                // Action replies carry the action array at index 2, as in [type, MODE_RES_ACT,
                // [actionCode, ...]]. postProcessActionCode runs that action's side effect before
                // the retry decision.
                JSONArray actionArray = result.getJSONArray(2);

                int actionCode = postProcessActionCode(actionArray);

                // request again
                if ( actionCode == NemoResponseConstants.MODE_ACT_SIGNIN) { // sign in locally, then retry
                    // The request is parked under a key made of the reply's hash code followed by
                    // the current millisecond count, for example 12345 and 1000 give "123451000".
                    // It is taken out again after sign-in, so the replay posts exactly the stored
                    // URL and envelope.
                    String hash = "" + result.hashCode() + System.currentTimeMillis();
                    JSONArray requestArrayForStoring = createStoredRequest(urlString, array);
                    addStoredRequest(hash, requestArrayForStoring);

                    // Sign-in itself goes through request(), so it passes through this same method
                    // with its own envelope.
                    int signinResult = signinInBackground();
                    // On failure, the parked request is dropped and the negative sign-in code
                    // becomes the fourth element.
                    if (signinResult < 0 ) {
                        if (hash != null && hash.length() > 0) {
                            removeStoredRequest(hash);
                        }

                        result = new JSONArray();
                        result.put(requestType);
                        result.put(NemoResponseConstants.MODE_RES_ERR);
                        result.put(NemoResponseConstants.MODE_ERROR_SESSION);
                        result.put(signinResult);

                        return result;
                    }

                    if (hash != null) {
                        JSONArray request = removeStoredRequest(hash);
                        // The replay's reply replaces the original, so the caller sees the result
                        // of the retried request. retryRequest runs no action handling on it. A
                        // null or empty replay becomes MODE_ERROR_RETRY_FAILED.
                        JSONArray retryResult = retryRequest(request);
                        if (retryResult == null || retryResult.length() <= 0) {
                            result = new JSONArray();
                            result.put(requestType);
                            result.put(NemoResponseConstants.MODE_RES_ERR);
                            result.put(NemoResponseConstants.MODE_ERROR_RETRY_FAILED);

                            return result;
                        }
                        else {
                            result = retryResult;
                        }
                    }
                }
                else if ( actionCode == NemoResponseConstants.MODE_ACT_AUTH ) { // authenticate the app, then retry
                    // Same park, act and replay sequence as the sign-in branch, but the step in
                    // the middle is app authentication through authAppBackground.
                    String hash = "" + result.hashCode() + System.currentTimeMillis();
                    JSONArray requestArrayForStoring = createStoredRequest(urlString, array);
                    addStoredRequest(hash, requestArrayForStoring);

                    int authAppResult = authAppBackground();
                    if (authAppResult < 0 ) {
                        if (hash != null && hash.length() > 0) {
                            removeStoredRequest(hash);
                        }

                        result = new JSONArray();
                        result.put(requestType);
                        result.put(NemoResponseConstants.MODE_RES_ERR);
                        result.put(NemoResponseConstants.MODE_ERROR_SESSION);
                        result.put(authAppResult);

                        return result;
                    }

                    if (hash != null) {
                        JSONArray request = removeStoredRequest(hash);
                        JSONArray retryResult = retryRequest(request);
                        if (retryResult == null || retryResult.length() <= 0) {
                            result = new JSONArray();
                            result.put(requestType);
                            result.put(NemoResponseConstants.MODE_RES_ERR);
                            result.put(NemoResponseConstants.MODE_ERROR_RETRY_FAILED);

                            return result;
                        }
                        else {
                            result = retryResult;
                        }
                    }
                }
                else if ( actionCode == -1 ) {
                    result = new JSONArray();
                    result.put(requestType);
                    result.put(NemoResponseConstants.MODE_RES_ERR);
                    result.put(NemoResponseConstants.MODE_ERROR_UNDEFINED_ACTION);

                    return result;
                }
            }
        }
        catch (Exception e) {
            // A parse failure leaves result null; a failure after parsing returns whatever result
            // held at that point.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Expects a stored [url, envelope] pair. Returns null for a null pair or for any exception
     * while sending or parsing. Two null replies give [type, MODE_RES_ERR,
     * MODE_ERROR_RETRY_RECEIVED_NULL], with the type read from the envelope's first element.
     */
    protected JSONArray retryRequest(JSONArray request) {
        JSONArray result = null;

        if (request != null) {
            try {
                String urlString = request.getString(0);
                JSONArray value = (JSONArray) request.get(1);

                BasicNameValuePair pairValue =
                        new BasicNameValuePair(REQUEST_KEY, value.toString());

                byte[] receivedData = SimpleConnector.requestForData(urlString, pairValue, true);

                if (receivedData == null) { //connection error
                    receivedData = SimpleConnector.requestForData(urlString, pairValue, true);

                    if (receivedData == null) {
                        result = new JSONArray();
                        result.put(value.getInt(0));
                        result.put(NemoResponseConstants.MODE_RES_ERR);
                        result.put(NemoResponseConstants.MODE_ERROR_RETRY_RECEIVED_NULL);

                        return result;
                    }
                }

                String s = new String(receivedData);
                result = new JSONArray(s);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Reads the action code from element 0, performs its side effect and returns the code. Returns
     * -1 when the array is null or empty, or when element 0 is not an int.
     */
    public int postProcessActionCode(JSONArray action) {
        int code = -1;

        if (action == null || action.length() == 0) {
            return code;
        }

        try {
            code = action.getInt(0);

            switch (code) {
                case NemoResponseConstants.MODE_ACT_CLOSE: // exit
                    // Ends the whole process immediately; nothing after this line runs for this
                    // request.
                    System.exit(0);
                    break;

                case NemoResponseConstants.MODE_ACT_RESET: // reset account and sign in again
                    if (_userAccountManager != null) {
                        _userAccountManager.clearUserAccount();
                    }
                    // Clearing the account first makes signinInBackground take its signup path and
                    // create a new device account; its return code is not used here.
                    signinInBackground();
                    break;

                case NemoResponseConstants.MODE_ACT_ALERT: // alert
                case NemoResponseConstants.MODE_ACT_CONFIRM: // alert with request
                    // Alert and confirm share one path: element 1 is the dialog payload, and
                    // without it nothing is shown.
                    if (action.length() > 1) {
                        JSONArray nextAction = action.getJSONArray(1);

                        // We make the execution happen on the main thread
                        Message myMessage = new Message();
                        myMessage.obj = nextAction;
                        handler.sendMessage(myMessage);
                    }
                    break;

                case NemoResponseConstants.MODE_ACT_URL: // open browser
                    // Element 1 is an array whose first string is the URL to open with
                    // ACTION_VIEW.
                    JSONArray urlParams = action.getJSONArray(1);

                    String urlString = urlParams.getString(0);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(urlString));
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // the client's context is the application's
                    this._context.startActivity(intent);
                    break;

                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return code;
    }

    /**
     * Success-only mode with alerts: the listener hears only onSuccess, and failures are reported
     * as toasts.
     */
    public int postProcessSuccessResult(JSONArray resultNode, NemoRequestListener listener) {

        return postProcessResult(resultNode, listener, true, true);
    }

    /**
     * Quiet mode: no toasts, and the listener gets onError for non-OK outcomes.
     */
    public int postProcessResult(JSONArray resultNode, NemoRequestListener listener) {

        return postProcessResult(resultNode, listener, false, false);
    }

    /**
     * Returns the reply's result code, or -9 when a non-empty reply had none. networkError
     * collects a local category: the server's error number from element 2 for ERR replies, 999 for
     * an ERR reply shorter than three elements, 888 for a read exception, 777 for a missing result
     * code and 666 for a null or empty reply. A positive value triggers the alert, onError and
     * background sign-in steps.
     */
    public int postProcessResult(JSONArray resultNode, NemoRequestListener listener, boolean successOnly, boolean alert) {
        int networkError = 0;
        int networkErrorDetail = 0;

        // Resolved up front because the toasts below use it as their prefix, so _context must be
        // non-null even when the reply succeeds.
        String msg = _context.getResources().getString(RManager.string.msg_network_error);

        boolean noResultCode = false;
        int resultCode = -1;

        if (resultNode != null && resultNode.length() > 0) {
            resultCode = getResultCode(resultNode);

            if (resultCode == -1) {
                noResultCode = true;
            }

            try {
                resultCode = getResultCode(resultNode);

                if (resultCode == NemoResponseConstants.MODE_RES_OK ||
                        resultCode == NemoResponseConstants.MODE_RES_NO ) {
                    // 모두 통과합니다.

                } else if (resultCode == NemoResponseConstants.MODE_RES_ACT) {
                    // actions are handled in requestInner

                } else if (resultCode == NemoResponseConstants.MODE_RES_ERR) {
                    //handle errors
                    if (resultNode.length() > 2) {
                        // ERR replies carry the error number at element 2 and an optional detail
                        // at element 3; for example, [type, ERR, 12, 3] gives networkError 12 and
                        // detail 3.
                        networkError = resultNode.getInt(2);
                        if (resultNode.length() > 3) {
                            networkErrorDetail = resultNode.getInt(3);
                        }
                    }
                    else {
                        networkError = 999;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                networkError = 888;
            }

            // With no local error category: OK goes to onSuccess, action replies get no callback,
            // and NO or code-less replies go to onError or a toast depending on the mode.
            if (networkError == 0) {
                resultCode = getResultCode(resultNode);
                if (resultCode == NemoResponseConstants.MODE_RES_OK) {
                    if (listener != null) {
                        listener.onSuccess(resultNode);
                    }
                } else {
                    if (isActionCode(resultNode) == false) {
                        if (noResultCode) {
                            resultCode = -9;
                            networkError = 777;
                        }

                        if (listener != null && successOnly == false) {
                            listener.onError(resultNode);
                        } else if (alert) {
                            String message = msg + "1";
                            String resultMessage = "";

                            if (resultMessage != null && resultMessage.length() > 0) {
                                message = resultMessage;
                            }

                            // The toast text is the network error message followed by 1.
                            NemoPopup.showToastMessage(getContext(), message, true);
                        }
                    }
                }
            }
        }
        else {
            networkError = 666;
        }

        // Example: [type, ERR, 12, 3] with alerts and a listener shows the message followed by
        // 12-3-0; without a listener the suffix is -1.
        if (networkError > 0) {
            // 모두 Alert 팝업을 처리할 거예요.

            if (alert) {
                if (listener != null) { // error handling in view controller (Callbacks)
                    callErrorViewController(listener);

                    String commError = msg + networkError
                            + "-" + networkErrorDetail + "-0";

                    NemoPopup.showToastMessage(getContext(), commError, true);
                }
                else { // error handling in model
                    String commError = msg + networkError
                            + "-" + networkErrorDetail + "-1";

                    NemoPopup.showToastMessage(getContext(), commError, true);
                }
            }

            // In both modes the method then runs signinInBackground synchronously, which makes its
            // own network requests before this method returns.
            if (listener != null && successOnly == false) {
                // 이상이 있어도 handling하려면 해야 함.
                listener.onError(resultNode);
            }

            // Here, we do device signin in Background
            this.signinInBackground();
        }

        return resultCode;
    }

    public static void callErrorViewController(Object caller) {

    }

    /**
     * Example: abc becomes <![CDATA[abc]]>.
     */
    public static String stringToCDATA(String string) {
        return String.format("<![CDATA[%s]]>", string);
    }

    /**
     * Removes every opening and closing marker anywhere in the text, not only at the ends.
     */
    public static String stringWithoutCDATA(String string) {
        return string.replace("<![CDATA[", "").replace("]]>", "");
    }

    /**
     * Unlike isSuccessResult, this calls length() on the argument directly, so callers pass a
     * non-null array; postProcessResult calls it only after its own null check.
     */
    public boolean isActionCode(JSONArray result) {
        if (result.length() > 0) {
            int resultCode = getResultCode(result);
            if (resultCode != -1) {
                if (resultCode == NemoResponseConstants.MODE_RES_ACT) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSuccessResult(JSONArray result) {
        if (result != null && result.length() > 0) {
            int resultCode = getResultCode(result);
            if (resultCode != -1) {
                if (resultCode == NemoResponseConstants.MODE_RES_OK) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads element 1 as the result code; returns -1 for arrays of one or zero elements, or when
     * element 1 is not an integer.
     */
    public int getResultCode(JSONArray result) {
        int resultCode = -1;
        try {
            if (result.length() > 1) {
                resultCode = result.getInt(1);
            }
        } catch (JSONException e) {
            // Ignore
        }
        return resultCode;
    }

    /**
     * Replaces &amp; first, then the other entities and <br>; for example, a &lt;b&gt;<br>c
     * becomes a <b> followed by a newline and c.
     */
    public static String nonEscapeText(String escapeText) {
        return escapeText.replace("&amp;", "&")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#039;", "'")
                .replace("<br>", "\n");
    }

    /**
     * Example: abc becomes #abc.
     */
    protected static String createRequestHashString(String hash) {
        String result = "#" + hash;
        return result;
    }

    /**
     * Size is checked before the insert, so the map can reach 51 entries, and the next add clears
     * everything and leaves only the new entry. A cleared entry later comes back from
     * removeStoredRequest as null, which retryRequest returns as null and requestInner reports as
     * a retry failure.
     */
    protected void addStoredRequest(String hash, JSONArray requestArray) {
        final int MAX_REQUEST = 50;
        if (storedRequest != null) {
            // 일단 MAX_REQUEST가 넘으면 전체 삭제합니다.
            if (storedRequest.size() > MAX_REQUEST) {
                storedRequest.clear();
            }
            storedRequest.put(hash, requestArray);
        }
    }

    /**
     * Removes as it returns, so each stored request is replayed at most once.
     */
    protected JSONArray removeStoredRequest(String hash) {
        JSONArray storedRequestArray = storedRequest.remove(hash);

        return storedRequestArray;
    }

    /**
     * Layout matches REQUEST_ARRAY_URL and REQUEST_ARRAY_PARAMS: [url, envelope].
     */
    public JSONArray createStoredRequest(String urlString, JSONArray jsonArray) {
        JSONArray requestArray = new JSONArray();
        requestArray.put(urlString);
        requestArray.put(jsonArray);

        return requestArray;
    }

    /**
     * Builds [url, requestString] through the varargs overload, with the request kept as text.
     */
    public JSONArray createStoredRequest(String urlString, String requestString) {
        JSONArray requestArray = createJSONArray(urlString, requestString);

        return requestArray;
    }

    /**
     * Returns 1 on success and a negative code otherwise: -33 no account manager, -37 stored
     * credentials rejected, -36 signup rejected, -34 signup reply without element 2, -35 account
     * data not parsable. With a stored account and a non-empty id and password it signs in;
     * otherwise it signs up a new device.
     */
    public int signinInBackground() {
        int result;

        if(_userAccountManager == null) {
            result = -33;
        }
        else {
            JSONArray signinResult = null;
            boolean hasUserAcount = _userAccountManager.hasUserAccount();
            String signinId = _userAccountManager.getDeviceId();
            String signinPwd = _userAccountManager.getDevicePwd();


            if (hasUserAcount == true &&
                    signinId != null && signinId.length() > 0 &&
                    signinPwd != null && signinPwd.length() > 0) {
                signinResult = deviceSignin(signinId, signinPwd);
                if (isSuccessResult(signinResult)) {
                    result = 1;

                    // 사용자 정보가 바뀌게 되면 아래의 코드를 변경하면 됩니다.
                    _userAccountManager.setupSigninResult(signinResult);
                } else {
                    result = -37;
                }
            }
            else {
                // No stored account: sign up this device with a new password
                String pwd = KeyUtils.generateUniqueKey();
                // The generated key is kept locally as the password; the server reply supplies
                // only the device id.
                signinResult = deviceSignup(pwd);

                if (isSuccessResult(signinResult)) {
                    if (signinResult.length() <= 2) {
                        result = -34;
                    }
                    else {
                        AccountInfo accountInfo = null;
                        try {
                            JSONArray jsonArray = signinResult.getJSONArray(2);
                            accountInfo = new AccountInfo(jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (accountInfo == null) {
                            result = -35;
                        }
                        else {
                            String id = accountInfo.getpDeviceId();
                            String password = pwd;

                            // If the id is null, nothing is stored, yet the method still reports
                            // 1.
                            if (id != null && password != null) {
                                _userAccountManager.setAccountInfo(id, password, "", "");
                            }

                            result = 1;
                        }
                    }
                }
                else {
                    result = -36;
                }
            }
        }

        return result;
    }

    /**
     * Returns 1 only for an OK reply; missing credentials or any other reply give -1. The nested
     * envelope is [91, [appId, secret, [app info]]].
     */
    public int authAppBackground() {
        int result = -1;

        if (_absAppId != null && _absAppSecret != null) {
            JSONArray values = createJSONArray(_absAppId, _absAppSecret, _appInfoArray);

            JSONArray responseArray = request2(91, values);
            if (isSuccessResult(responseArray)) {
                // 이 경우는 Success 처리하면 됩니다.
                result = 1;
            }
        }

        return result;
    }

    protected JSONArray createJSONArray(HashMap<String, Object> values) {
        JSONArray array = new JSONArray();

        return array;
    }

    /**
     * Copies each element of jsonArray after the code, and a null jsonArray yields [code]. For
     * example, code 7 with [a, b] gives [7, a, b]. On a read error it returns null.
     */
    protected JSONArray createJSONArray(int code, JSONArray jsonArray) {
        JSONArray values = new JSONArray();
        values.put(code);

        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length() ; i++) {
                    values.put(jsonArray.get(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();

                values = null;
            }
        }

        return values;
    }

    /**
     * Keeps the array as one element: code 7 with [a, b] gives [7, [a, b]], and a null array is
     * put as it is.
     */
    protected JSONArray createJSONArray2(int code, JSONArray jsonArray) {
        JSONArray values = new JSONArray();
        values.put(code);
        values.put(jsonArray);

        return values;
    }

    /**
     * Java picks this overload whenever no fixed one matches, for example two ints or two strings:
     * createJSONArray(3, 7) gives [3, 7].
     */
    protected JSONArray createJSONArray(Object ... obj) {
        JSONArray values = new JSONArray();

        for (int i = 0 ; i < obj.length ; i++) {
            values.put(obj[i]);
        }

        return values;
    }

    /**
     * After this, the next getCurrentInstance call constructs a fresh instance, with a new dialog,
     * handler and app info and an empty stored-request map.
     */
    public void release() {
        SimpleConnector.release();
        _instance = null;
    }


    /**
     * Sends [411, bonusCoinFlag, cashPointFlag, itemFlag] and, through postProcessSuccessResult,
     * acts only on an OK reply. Other replies show a toast, and the caller's listener is not
     * called.
     */
    public void updateItemDetailList(final NemoRequestListener updateItemResultListener, int bonusCoinFlag, int cashPointFlag, int itemFlag) {

        JSONArray values = createJSONArray(bonusCoinFlag, cashPointFlag, itemFlag);
        final JSONArray result = request(411, values);

        postProcessSuccessResult(result, new NemoRequestListener() {
            @Override
            public void onSuccess(JSONArray result) {
                boolean newItemFlag = false;
                //handle result
                if (result != null) {

                    try {
                        // Reply layout read here: element 2 is the bonus coin count, element 3 an
                        // array whose first value is the cash point count, and element 4 a list of
                        // product indexes with repeats.
                        int countBonusCoin=0;
                        if(result.length()>2){
                            countBonusCoin = result.optInt(2);
                        }
                        JSONArray pointArray = null;
                        if (result.length() > 3) {
                            pointArray = result.optJSONArray(3);
                        }
                        JSONArray productIndexArray = null;
                        if (result.length() > 4) {
                            productIndexArray = result.optJSONArray(4);
                        }

                        boolean pointManagerSave = false;
                        boolean itemManagerSave = false;

                        MyPointManager myPointManager = MyPointManager.getInstance(_context);

                        // setPoint returns the previous value; a null or different value marks the
                        // point cache for saving.
                        Integer previousBonusCoin = myPointManager.setPoint("b", countBonusCoin);
                        if (previousBonusCoin == null || previousBonusCoin != countBonusCoin) {
                            pointManagerSave = true;
                        }

                        if (pointArray != null) {
                            int countCashPoint = pointArray.getInt(0);

                            Integer previousCashPoint = myPointManager.setPoint("c", countCashPoint);
                            if (previousCashPoint == null || previousCashPoint != countCashPoint) {
                                pointManagerSave = true;
                            }
                        }

                        // Counts repeats: indexes [7, 7, 9] give 7 mapped to 2 and 9 mapped to 1,
                        // with string keys in first-seen order.
                        if (productIndexArray != null) {
                            // 여기서만 해당 상품에 대한 통계치를 구합니다.
                            LinkedHashMap<String, Integer> itemCountMap = new LinkedHashMap<String, Integer>();
                            int productIndexArraySize = productIndexArray.length();
                            for (int i = 0; i < productIndexArraySize; i++) {
                                int productIndex = productIndexArray.getInt(i);
                                String productIndexKey = productIndex + "";

                                Integer itemCount = itemCountMap.get(productIndexKey);
                                if (itemCount == null) {
                                    itemCountMap.put(productIndexKey, 1);
                                } else {
                                    int newItemCount = itemCount.intValue() + 1;
                                    itemCountMap.put(productIndexKey, newItemCount);
                                }
                            }

                            MyItemManager myItemManager = MyItemManager.getInstance(_context);

                            Iterator<Map.Entry<String, Integer>> productIndexItemCountSetIterator = itemCountMap.entrySet().iterator();
                            while (productIndexItemCountSetIterator.hasNext() == true) {
                                Map.Entry<String, Integer> productIndexItemCountEntry = productIndexItemCountSetIterator.next();

                                // A new product or a higher count sets newItemFlag, while a lower
                                // count only forces a save; this loop touches only products
                                // present in the reply.
                                Integer previousValue = myItemManager.setItemCount(productIndexItemCountEntry.getKey(), productIndexItemCountEntry.getValue());
                                if (previousValue == null) {
                                    itemManagerSave = true;
                                    newItemFlag = true;
                                } else if (previousValue.intValue() < productIndexItemCountEntry.getValue()) {
                                    itemManagerSave = true;
                                    newItemFlag = true;
                                } else if (previousValue.intValue() > productIndexItemCountEntry.getValue()) {
                                    itemManagerSave = true;
                                }
                            }

                            if (itemManagerSave == true) {
                                myItemManager.saveLocalCache();
                            }
                        }
                        if (pointManagerSave == true) {
                            myPointManager.saveLocalCache();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // onSuccess means at least one product is new or increased. Otherwise,
                    // including after an exception above, the caller gets onError with the same
                    // reply.
                    if (updateItemResultListener != null) {
                        if (newItemFlag == true) {
                            updateItemResultListener.onSuccess(result);
                        }
                        else {
                            updateItemResultListener.onError(result);
                        }
                    }
                }
            }

            @Override
            public void onError(JSONArray result) {
            }
        });
    }

    /**
     * Nested envelope [TYPE_PUSH_INS, [userNo, regId]]; the one-argument form sends the app info
     * array in place of userNo.
     */
    public JSONArray registerGCM(String userNo, String regId) {
        JSONArray array = new JSONArray();
        array.put(userNo);
        array.put(regId);
        JSONArray result = request2(NemoRequestConstants.TYPE_PUSH_INS, array);
        return result;
    }

    /**
     * Sends [TYPE_PUSH_DEL, [[app info], regId]].
     */
    public JSONArray unregisterGCM(String userNo, String regId) {
        JSONArray array = new JSONArray();
        array.put(_appInfoArray);
        array.put(regId);
        JSONArray result = request2(NemoRequestConstants.TYPE_PUSH_DEL, array);
        return result;
    }

    public JSONArray registerGCM(String regId) {
        JSONArray array = new JSONArray();
        array.put(_appInfoArray);
        array.put(regId);
        JSONArray result = request2(NemoRequestConstants.TYPE_PUSH_INS, array);
        return result;
    }

    public JSONArray unregisterGCM(String regId) {
        JSONArray array = new JSONArray();
        array.put(_appInfoArray);
        array.put(regId);
        JSONArray result = request2(NemoRequestConstants.TYPE_PUSH_DEL, array);
        return result;
    }

    /**
     * Flat envelope [TYPE_FACEBOOK_ACTION, mode, userId, cntFriends, postId]. The next two methods
     * differ only in the mode constant and, for invitations, a count in the last slot.
     */
    public JSONArray registerFacebookPostAction(String userId, int cntFriends, String postId) {
        JSONArray array = new JSONArray();
        array.put(NemoRequestConstants.MODE_FACEBOOK_ACTION_POST_FORTUNE);
        array.put(userId);
        array.put(cntFriends);
        array.put(postId);
        JSONArray result = request(NemoRequestConstants.TYPE_FACEBOOK_ACTION, array);
        return result;
    }

    public JSONArray registerFacebookCommentAndLikeAction(String userId, int cntFriends, String postId) {
        JSONArray array = new JSONArray();
        array.put(NemoRequestConstants.MODE_FACEBOOK_ACTION_COMMENT_LIKE);
        array.put(userId);
        array.put(cntFriends);
        array.put(postId);
        JSONArray result = request(NemoRequestConstants.TYPE_FACEBOOK_ACTION, array);
        return result;
    }

    public JSONArray registerFacebookInviteFriendsAction(String userId, int cntFriends, int cntInvitedFriends) {
        JSONArray array = new JSONArray();
        array.put(NemoRequestConstants.MODE_FACEBOOK_ACTION_INVITE_FRIENDS);
        array.put(userId);
        array.put(cntFriends);
        array.put(cntInvitedFriends);
        JSONArray result = request(NemoRequestConstants.TYPE_FACEBOOK_ACTION, array);
        return result;
    }
}
