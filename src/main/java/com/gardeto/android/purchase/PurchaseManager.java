/*
 * Coordinates in-app purchases between a market billing activity and a backend payment server,
 * saving each step to disk so that interrupted purchases can be restored. A market purchase first
 * registers a MarketPurchaseRequest on disk and then launches the market activity. The listener
 * from getIAPResultModuleListener receives the market result, clears that request, and records
 * history and managed items. For payment server 0 it then registers a GardetoPurchaseRequest and
 * runs the server payment, whose callbacks clear that request again. Public start methods store
 * the caller's listener and the module listener in fields that result callbacks and getters read,
 * so each new start replaces the earlier listeners. Exceptions and failed results are kept in
 * in-memory lists, rewritten to small files, and uploaded later by sendErrorInfo, which deletes
 * each file once the server reports success.
 */
package com.gardeto.android.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.gardeto.android.auto.RManager;
import com.gardeto.android.market.MarketSpecificInfo;
import com.gardeto.android.purchase.module.DefaultIAPModule;
import com.gardeto.android.util.JSONArrayUtil;
import com.gardeto.network.client.NemoRequest;
import com.gardeto.network.client.NemoRequestListener;
import com.gardeto.network.client.UserAccountManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.StringTokenizer;

import org.json.gardeto.JSONArray;

public class PurchaseManager {
	/**
	 * These four codes are indices into PURCHASE_EXCEPTION_FILENAME and are also sent to the
	 * server as the type by sendException, so their order must match that array; the two named
	 * *_FILENAME are indices too, not names.
	 */
	private static final int MARKET_PURCHASE_EXCEPTION_TYPE = 0;
	private static final int GARDETO_PURCHASE_EXCEPTION_TYPE = 1;
	private static final int MARKET_PURCHASE_FAILED_RESULT_FILENAME = 2;
	private static final int GARDETO_PURCHASE_FAILED_RESULT_FILENAME = 3;

	/**
	 * One file name per code above, in the same order: indices 0 and 1 hold serialized stack
	 * traces, indices 2 and 3 hold failed-result strings.
	 */
	private static final String[] PURCHASE_EXCEPTION_FILENAME = { "mpef",
			"npef", "mpfrf", "npfrf" };
	/**
	 * Files behind the four PurchaseInfoManager stores; renaming one means data already saved
	 * under the old name is no longer loaded.
	 */
	private static final String MARKET_PURCHASE_REQUEST_FILENAME = "mpsf1";
	private static final String MANAGED_GARDETO_PURCHASE_REQUEST_FILENAME = "mprsf1";
	private static final String GARDETO_PURCHASE_REQUEST_FILENAME = "npsf2";
	/**
	 * _marketPurchaseHistoryManager writes this file, and getGardetoPurchaseHistory also reads it
	 * directly.
	 */
	private static final String GARDETO_PURCHASE_HISTORY_FILENAME = "nphf2";
	// 一般購入
	public static final int METHOD_PURCHASE = 0;
	/**
	 * Method codes travel in the "5" extra of the market and purchase intents; startMarketRestore
	 * and startCheckMarketPurchaseHistory also use METHOD_RESTORE and
	 * METHOD_MANAGED_ITEM_PURCHASE_HISTORY as startActivityForResult request codes.
	 */
	public static final int METHOD_PURCHASE_LIST = 1;
	// 管理アイテム購入履歴
	public static final int METHOD_MANAGED_ITEM_PURCHASE_HISTORY = 2;
	// リストア
	public static final int METHOD_RESTORE = 3;
	// プレゼント
	public static final int METHOD_PRESENT = 4;

	// リストア用リクエストキューのタイプの一つ
	public static final int RESTORE_TYPE_MARKET = 0;
	// リストア用リクエストキューのタイプの一つ
	public static final int RESTORE_TYPE_GARDETO = 1;

	public static final int STORED_HISTORY_MAX = 5;
	/**
	 * Context captured at construction and used for toasts, resources, files and account lookups,
	 * even in methods that receive a different context argument.
	 */
	private Context _context;
	/**
	 * Created lazily by getInstance; getNewInstance does not touch it.
	 */
	private static PurchaseManager _instance;
	/**
	 * Returned by getIapModleClass; while it is null, DefaultIAPModule is returned instead.
	 */
	private Class<?> _iapModuleClass;
	/**
	 * Pending server-side payment requests, added before startGardetoPurchase runs and removed in
	 * either of its callbacks; startRestore retries whatever remains here.
	 */
	private PurchaseInfoManager _gardetoPurchaseRequestManager;
	/**
	 * Purchase results of managed items, filled from successful market purchases and from the
	 * managed-item history search; hasManagedPurchasedItem queries it.
	 */
	private PurchaseInfoManager _managedPurchaseResultManager;
	/**
	 * Market purchases that were started but not yet answered. Each is registered and saved before
	 * the market activity launches and removed on success, error or cancel, so an interrupted
	 * purchase stays on file for startMarketRestore.
	 */
	private PurchaseInfoManager _marketPurchaseRequestManager;
	/**
	 * Recent successful market purchases, saved with a limit of 5 on each success.
	 */
	private PurchaseInfoManager _marketPurchaseHistoryManager;
	/**
	 * Activity class that getPurchaseIntent targets.
	 */
	private Class _purchaseActivityClass;
	/**
	 * Each list is also the lock for its store/recover pair, so a recover never loads a file while
	 * the matching store method is rewriting it.
	 */
	private ArrayList<Exception> gardetoPurchaseExceptionList = new ArrayList<Exception>();
	private ArrayList<Exception> marketPurchaseExceptionList = new ArrayList<Exception>();
	private ArrayList<String> gardetoPurchaseFailedResultList = new ArrayList<String>();
	private ArrayList<String> marketPurchaseFailedResultList = new ArrayList<String>();
	/**
	 * Put into the "11" extra by all three intent builders here; it stays null until setPublicKey
	 * is called.
	 */
	private String _publicKey;

	/**
	 * Caller's listener, replaced by startPurchase, startPresent and startRestore. The module
	 * listener and the server callbacks forward to whatever is stored here when a result arrives,
	 * so only the latest caller is notified.
	 */
	private IAPResultForGardetoAppListener _userResultListener;
	/**
	 * Set by startMarketPurchaseInner and startMarketRestore just before the market activity
	 * starts, and exposed through getModuleResultListener.
	 */
	private IAPResultListener _moduleResultListener;
	/**
	 * Set by startCheckMarketPurchaseHistory before its activity starts, and exposed through the
	 * matching getter.
	 */
	private IAPCheckManagedItemPurchaseSearchResultListener _checkManagedItemPurchaseResultListener;

	/**
	 * Each manager is loaded from its file right away, so requests left from an earlier run are
	 * visible to hasUnclearedPurchaseRequest and startRestore as soon as the instance exists.
	 */
	private PurchaseManager(Context context) {
		_context = context;
		_purchaseActivityClass = DefaultInAppPurchaseActivity.class;
		_marketPurchaseRequestManager = new PurchaseInfoManager(context,
				MARKET_PURCHASE_REQUEST_FILENAME, MarketPurchaseRequest.class);
		_marketPurchaseRequestManager.loadPurchaseInfoList();
		_marketPurchaseHistoryManager = new PurchaseInfoManager(context,
				GARDETO_PURCHASE_HISTORY_FILENAME, PurchaseResult.class);
		_marketPurchaseHistoryManager.loadPurchaseInfoList();
		_gardetoPurchaseRequestManager = new PurchaseInfoManager(context,
				GARDETO_PURCHASE_REQUEST_FILENAME,
				GardetoPurchaseRequest.class);
		_gardetoPurchaseRequestManager.loadPurchaseInfoList();
		_managedPurchaseResultManager = new PurchaseInfoManager(context,
				MANAGED_GARDETO_PURCHASE_REQUEST_FILENAME,
				PurchaseResult.class);
		_managedPurchaseResultManager.loadPurchaseInfoList();
	}

	/**
	 * The context from the first call is kept; contexts passed on later calls are ignored while
	 * _instance exists.
	 */
	public static PurchaseManager getInstance(Context context) {
		if (_instance == null) {
			_instance = new PurchaseManager(context);
		}

		return _instance;
	}

	/**
	 * Builds a separate instance that reloads all four files; its error lists and listeners are
	 * not shared with the singleton.
	 */
	public static PurchaseManager getNewInstance(Context context) {
		return new PurchaseManager(context);
	}

	public IAPResultListener getModuleResultListener() {
		return _moduleResultListener;
	}

	public IAPResultForGardetoAppListener getUserResultListener() {
		return _userResultListener;
	}

	public IAPCheckManagedItemPurchaseSearchResultListener getCheckManagedItemPurchaseResultListener() {
		return _checkManagedItemPurchaseResultListener;
	}

	/**
	 * Uploads the four stored error files in a fixed order. Each recover method catches its own
	 * exceptions, so a missing or failing file does not stop the others, and their boolean results
	 * are dropped.
	 */
	public void sendErrorInfo() {
		recoverMarketPurchaseException();
		recoverGardetoPurchaseException();
		recoverMarketPurchaseFailedResult();
		recoverGardetoPurchaseFailedResult();
	}

	/**
	 * リストアを実行可能なマーケットかチェック。
	 */
	public boolean isSupportRestore() {
		return MarketSpecificInfo.isSupportRestore();
	}

	public boolean fileExists(String fname) {
		// getFileStreamPath resolves the name inside the app's private files directory; the
		// existence check is logged at error level before it is returned.
		File f = _context.getFileStreamPath(fname);
		Log.e("fileExists()", "fname" + fname + " " + f.exists());
		return f.exists();
	}

	/**
	 * nemodigm側の購入履歴を返す
	 */
	public JSONArray getGardetoPurchaseHistory() {
		// Reads the same file that _marketPurchaseHistoryManager saves to, so the result reflects
		// the last store call, not entries still only in memory.
		JSONArray jaResult = JSONArrayUtil.loadJSONArray(_context, "_-_",
				GARDETO_PURCHASE_HISTORY_FILENAME);
		return jaResult;
	}

	/**
	 * 保存している例外・失敗情報をnemodigmに送信し、成功したら保存ファイルを削除するメソッド
	 *
	 * @param exceptionType
	 *            送信する情報の種類（PURCHASE_EXCEPTION_FILENAMEのインデックス）
	 * @param purchaseExceptionListArray
	 *            送信する情報
	 * @return 送信結果が成功だったかどうか
	 */
	private boolean sendException(final int exceptionType,
			final JSONArray purchaseExceptionListArray) {
		// The return value comes only from the result code of resultArray, while deleting the file
		// happens in onSuccess; the two outcomes are decided separately.
		boolean success = false;
		try {
			UserAccountManager am = UserAccountManager
					.getCurrentInstance(_context);

			NemoRequest request = NemoRequest.getCurrentInstance(
					MarketSpecificInfo.getMarketId(), _context, am);
			// exceptionType is both the type sent to the server and the index of the file removed
			// on success; for example, 2 uploads market failed results and deletes "mpfrf".
			JSONArray resultArray = request.sendExceptionInfo(exceptionType,
					purchaseExceptionListArray);
			Log.e("PurchaseManager", " sendException onError exceptionType:"
					+ exceptionType + " purchaseExceptionListArray"
					+ purchaseExceptionListArray + " resultArray:"
					+ resultArray);

			request.postProcessResult(resultArray, new NemoRequestListener() {

				@Override
				public void onSuccess(JSONArray result) {
					Log.e("PurchaseManager", " sendException onSuccess "
							+ result);
					removeFile(PURCHASE_EXCEPTION_FILENAME[exceptionType]);
				}

				@Override
				public void onError(JSONArray result) {
					Log.e("PurchaseManager", " sendException onError"
							+ " exceptionType:" + exceptionType
							+ " purchaseExceptionListArray"
							+ purchaseExceptionListArray);
				}

			}, false, false);
			// A result code of 100 is the only value counted as success.
			if (request.getResultCode(resultArray) == 100) {
				success = true;
			}
		} catch (Exception e) {
			// Any exception, from the account lookup to the request itself, yields false and
			// leaves the file in place.
			e.printStackTrace();
		}

		return success;
	}

	/**
	 * nemodigmでスタックされているログを送信
	 *
	 * @return 無事に送れたかどうかの結果
	 */
	public boolean recoverGardetoPurchaseException() {
		boolean success = false;
		try {
			// Holding the same lock as storeGardetoPurchaseException keeps this upload from
			// overlapping a rewrite of the same file.
			synchronized (gardetoPurchaseExceptionList) {
				JSONArray gardetoPurchaseExceptionListArray = JSONArrayUtil
						.loadJSONArray(_context, "_-_",
								PURCHASE_EXCEPTION_FILENAME[GARDETO_PURCHASE_EXCEPTION_TYPE]);
				// When the load yields null, false is returned without any request being made.
				if (gardetoPurchaseExceptionListArray == null) {
					return false;
				}
				success = sendException(GARDETO_PURCHASE_EXCEPTION_TYPE,
						gardetoPurchaseExceptionListArray);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * nemodigm側の決済で例外が発生した時に、その情報を保存するメソッド
	 */
	private void storeGardetoPurchaseException(Exception e) {
		// The whole in-memory list is serialized again on every call. For example, with two
		// exceptions held and a third added, the file is rewritten with three arrays, each holding
		// the string form of one exception's stack frames; exception class and message are not
		// stored.
		synchronized (gardetoPurchaseExceptionList) {
			gardetoPurchaseExceptionList.add(e);
			JSONArray gardetoPurchaseExceptionListArray = new JSONArray();
			for (Iterator<Exception> exceptionInfoIterator = gardetoPurchaseExceptionList
					.iterator(); exceptionInfoIterator.hasNext();) {
				Exception exceptionInfo = exceptionInfoIterator.next();
				StackTraceElement[] stackTraceElement = exceptionInfo
						.getStackTrace();
				JSONArray exceptionInfoArray = new JSONArray();
				for (int i = 0; i < stackTraceElement.length; i++) {
					exceptionInfoArray.put(stackTraceElement[i].toString());
				}
				gardetoPurchaseExceptionListArray.put(exceptionInfoArray);
			}
			JSONArrayUtil.saveJSONArray(_context,
					gardetoPurchaseExceptionListArray,
					PURCHASE_EXCEPTION_FILENAME[GARDETO_PURCHASE_EXCEPTION_TYPE]);
		}
	}

	/**
	 * マーケット側の決済で例外が発生した時に、その情報をnemodigmに送信するメソッド
	 */
	public boolean recoverMarketPurchaseException() {
		boolean success = false;
		try {
			// Same lock as storeMarketPurchaseException, so loading and sending never interleave
			// with a rewrite of index 0's file.
			synchronized (marketPurchaseExceptionList) {
				JSONArray marketPurchaseExceptionListArray = JSONArrayUtil
						.loadJSONArray(_context, "_-_",
								PURCHASE_EXCEPTION_FILENAME[MARKET_PURCHASE_EXCEPTION_TYPE]);
				// When the load yields null, false is returned and nothing is sent.
				if (marketPurchaseExceptionListArray == null) {
					return false;
				}
				success = sendException(MARKET_PURCHASE_EXCEPTION_TYPE,
						marketPurchaseExceptionListArray);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * マーケット側の決済で例外が発生した時に、その情報を保存するメソッド
	 */
	private void storeMarketPurchaseException(Exception e) {
		// Like the server-side variant, this rewrites the file with the stack frames of every
		// exception this instance has accumulated, one array per exception.
		synchronized (marketPurchaseExceptionList) {
			marketPurchaseExceptionList.add(e);
			JSONArray marketPurchaseExceptionListArray = new JSONArray();
			for (Iterator<Exception> exceptionInfoIterator = marketPurchaseExceptionList
					.iterator(); exceptionInfoIterator.hasNext();) {
				Exception exceptionInfo = exceptionInfoIterator.next();
				StackTraceElement[] stackTraceElement = exceptionInfo
						.getStackTrace();
				JSONArray stackTraceArray = new JSONArray();
				for (int i = 0; i < stackTraceElement.length; i++) {
					stackTraceArray.put(stackTraceElement[i].toString());
				}
				marketPurchaseExceptionListArray.put(stackTraceArray);
			}
			JSONArrayUtil
					.saveJSONArray(
							_context,
							marketPurchaseExceptionListArray,
							PURCHASE_EXCEPTION_FILENAME[MARKET_PURCHASE_EXCEPTION_TYPE]);
		}
	}

	/**
	 * 保存しているnemodigm側の決済失敗結果をnemodigmに送信するメソッド
	 */
	public boolean recoverGardetoPurchaseFailedResult() {
		boolean success = false;
		try {
			// Index 3 selects both the file loaded here and the type sent to the server.
			synchronized (gardetoPurchaseFailedResultList) {
				JSONArray gardetoPurchaseFailedResultListArray = JSONArrayUtil
						.loadJSONArray(_context, "_-_",
								PURCHASE_EXCEPTION_FILENAME[GARDETO_PURCHASE_FAILED_RESULT_FILENAME]);
				if (gardetoPurchaseFailedResultListArray == null) {
					return false;
				}
				success = sendException(GARDETO_PURCHASE_FAILED_RESULT_FILENAME,
						gardetoPurchaseFailedResultListArray);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * Appends the string and rewrites the file with all strings held by this instance, in
	 * insertion order.
	 */
	public void storeGardetoPurchaseFailedResult(String result) {
		synchronized (gardetoPurchaseFailedResultList) {
			gardetoPurchaseFailedResultList.add(result);
			JSONArray gardetoPurchaseFailedResultListArray = new JSONArray();
			for (Iterator<String> exceptionInfoIterator = gardetoPurchaseFailedResultList
					.iterator(); exceptionInfoIterator.hasNext();) {
				String exceptionInfo = exceptionInfoIterator.next();
				gardetoPurchaseFailedResultListArray.put(exceptionInfo);
			}
			JSONArrayUtil.saveJSONArray(_context,
					gardetoPurchaseFailedResultListArray,
					PURCHASE_EXCEPTION_FILENAME[GARDETO_PURCHASE_FAILED_RESULT_FILENAME]);
		}
	}

	/**
	 * 保存しているマーケット側の決済失敗結果をnemodigmに送信するメソッド
	 */
	public boolean recoverMarketPurchaseFailedResult() {
		boolean success = false;
		try {
			// Index 2 selects both the file loaded here and the type sent to the server.
			synchronized (marketPurchaseFailedResultList) {
				JSONArray marketPurchaseFailedResultListArray = JSONArrayUtil
						.loadJSONArray(_context, "_-_",
								PURCHASE_EXCEPTION_FILENAME[MARKET_PURCHASE_FAILED_RESULT_FILENAME]);
				if (marketPurchaseFailedResultListArray == null) {
					return false;
				}
				success = sendException(MARKET_PURCHASE_FAILED_RESULT_FILENAME,
						marketPurchaseFailedResultListArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * Called from the module listener's onError with the "|"-joined record built there; the file
	 * always holds the full list in arrival order.
	 */
	private void storeMarketPurchaseFailedResult(String result) {
		synchronized (marketPurchaseFailedResultList) {
			marketPurchaseFailedResultList.add(result);
			JSONArray marketPurchaseFailedResultListArray = new JSONArray();
			for (Iterator<String> exceptionInfoIterator = marketPurchaseFailedResultList
					.iterator(); exceptionInfoIterator.hasNext();) {
				String exceptionInfo = exceptionInfoIterator.next();
				marketPurchaseFailedResultListArray.put(exceptionInfo);
			}
			JSONArrayUtil
					.saveJSONArray(
							_context,
							marketPurchaseFailedResultListArray,
							PURCHASE_EXCEPTION_FILENAME[MARKET_PURCHASE_FAILED_RESULT_FILENAME]);
		}
	}

	/**
	 * Order matters: the request is registered and written to disk before the activity launches,
	 * so it survives an interruption of the market flow. paymentServer is captured in the module
	 * listener and decides what happens after a market success.
	 */
	public boolean startMarketPurchase(Activity activity, String appId,
			int paymentServer, String productTypeOrID, int methodIndex,
			JSONArray itemInfoArray, JSONArray purchaseSpecificInfoArray,
			boolean closeDialogAtQueueInport) {
		Log.e("PurchaseManager", "startMarketPurchase " + "productId "
				+ productTypeOrID + " iapItemInfoArray:" + itemInfoArray
				+ " purchaseSpecificInfoArray:" + purchaseSpecificInfoArray);

		MarketPurchaseRequest mpr = new MarketPurchaseRequest(productTypeOrID,
				itemInfoArray, purchaseSpecificInfoArray, paymentServer);
		_marketPurchaseRequestManager.registerPurchaseInfo(mpr);
		_marketPurchaseRequestManager.storePurchaseInfo();

		boolean success = startMarketPurchaseInner(activity, appId,
				productTypeOrID, methodIndex,
				getIAPResultModuleListener(activity, paymentServer),
				itemInfoArray, purchaseSpecificInfoArray, closeDialogAtQueueInport);
		return success;
	}

	/**
	 * 全ての管理アイテムの購入履歴をマーケットから読み込むメソッド
	 */
	public void loadAllManagedItemPurchaseResult(Activity activity,
			String appId, IAPLoadPurchasedManagedItemResultListener loadPurchasedManagedItemResultListener) {
		Log.e("PurchaseManager.loadAllManagedItemPurchaseResult()", "appId:"
				+ appId);
		IAPItemManager _iapItemManager = IAPItemManager.getInstance(activity);
		LinkedHashMap<String, IAPItem> _managedIapItemMap = _iapItemManager
				.getManagedIapItemMap();

		// More than 10 managed items shows a waiting toast first; for example, 11 items show it
		// and 10 do not. The search runs the same way in both cases.
		if(_managedIapItemMap.size()> 10){
			String message = this._context.getResources().getString(
					RManager.string.msg_restore_waiting);
			Toast.makeText(_context, message, Toast.LENGTH_SHORT).show();

		}
		// The built listener is stored in _checkManagedItemPurchaseResultListener by
		// startCheckMarketPurchaseHistory before the activity starts.
		startCheckMarketPurchaseHistory(activity, appId,
				getAllManagedItemPurchaseResultListener(activity,
						_managedIapItemMap, loadPurchasedManagedItemResultListener));
	}

	/**
	 * Reports success to the current user listener at once, with an empty message, result true and
	 * null server data, skipping any market or server payment step; it then asks the server for
	 * fresh item details.
	 */
	public void useTicket(Context context, String appId, String productId,
			int methodIndex, JSONArray iapItemInfoArray,
			JSONArray purchaseSpecificInfoArray) {
		if (getUserResultListener() != null) {
			getUserResultListener().onPurchaseSuccess(productId, "", true,
					methodIndex, null, iapItemInfoArray,
					purchaseSpecificInfoArray);
		}

		// 最新情報を取りに行く
		UserAccountManager am = UserAccountManager
				.getCurrentInstance(_context);
		NemoRequest request = NemoRequest.getCurrentInstance(
				MarketSpecificInfo.getMarketId(), context, am);
		request.updateItemDetailList(null, -1, -1, 0);

	}

	/**
	 * 未完了のnemodigm決済リクエストをリトライするメソッド
	 */
	private boolean startGardetoRestore(Activity activity, String appId,
			GardetoPurchaseRequest request) {
		// Rebuilds the arguments of startGardetoPurchase from the saved request, using an empty
		// message and true for paymentResult.
		String productID = request.getProductId();
		int methodIndex = request.getMethodIndex();
		JSONArray dataForServerAuthArray = request
				.getPurchaseDataForServerAuthArray();
		JSONArray iapItemInfoArray = request.getPurchaseIAPItemInfoArray();
		JSONArray purchaseSpecificInfoArray = request
				.getPurchaseSpecificInfoArray();
		return startGardetoPurchase(activity, productID, "", true,
				methodIndex, dataForServerAuthArray, iapItemInfoArray,
				purchaseSpecificInfoArray);
	}

	private boolean startGardetoPurchase(final Context context,
			final String productId, final String msg, final boolean paymentResult,
			final int methodIndex, final JSONArray dataForServerAuthArray,
			final JSONArray iapItemInfoArray,
			final JSONArray purchaseSpecificInfoArray) {
		Log.e("PurchaseManager", "purchaseFromGardeto productId:" + productId
				+ " dataForServerAuthArray" + dataForServerAuthArray
				+ " iapItemInfoArray:" + iapItemInfoArray
				+ " purchaseSpecificInfoArray:" + purchaseSpecificInfoArray);

		// The toast uses _context, while the request below uses the context argument.
		String message = this._context.getResources().getString(
				RManager.string.msg_auth_waiting);
		Toast.makeText(_context,message, Toast.LENGTH_SHORT).show();

		boolean success = false;
		try {
			UserAccountManager am = UserAccountManager
					.getCurrentInstance(_context);

			final NemoRequest request = NemoRequest.getCurrentInstance(
					MarketSpecificInfo.getMarketId(), context, am);
			// postProcessResult chooses between the two callbacks from this array; the method's
			// own return value is read from the same array afterwards.
			JSONArray resultArray = request
					.doGardetoPaymentProcess(dataForServerAuthArray);
			Log.e("PurchaseManager.startGardetoPurchase",
					"purchaseFromGardeto " + "resultArray " + resultArray);
			request.postProcessResult(resultArray, new NemoRequestListener() {

				@Override
				public void onSuccess(JSONArray result) {
					Log.e("PurchaseManager.startGardetoPurchase",
							" purchaseFromGardeto " + "onSuccess " + result);

					// Both callbacks remove the pending request, so a payment the server rejects
					// is not retried by startRestore; unregistering happens only inside these
					// callbacks.
					_gardetoPurchaseRequestManager
							.unregisterPurchaseInfo(iapItemInfoArray);
					_gardetoPurchaseRequestManager.storePurchaseInfo();

					IAPResultForGardetoAppListener l = getUserResultListener();
					if (l != null) {
						l.onPurchaseSuccess(productId, msg, paymentResult, methodIndex,
								dataForServerAuthArray, iapItemInfoArray,
								purchaseSpecificInfoArray);
					}
				}

				@Override
				public void onError(JSONArray result) {
					Log.e("PurchaseManager.startGardetoPurchase",
							" purchaseFromGardeto " + "onError " + result);
					_gardetoPurchaseRequestManager
							.unregisterPurchaseInfo(iapItemInfoArray);
					_gardetoPurchaseRequestManager.storePurchaseInfo();

					// The numeric code becomes the string errorCode for the user listener; for
					// example, a code of 5 reaches onError as "5".
					int resultCode = request.getResultCode(result);

					IAPResultForGardetoAppListener l = getUserResultListener();
					if (l != null) {
						l.onError(resultCode + "", msg, paymentResult,
								methodIndex, dataForServerAuthArray,
								iapItemInfoArray, purchaseSpecificInfoArray);
					}
				}
			}, false, false);

			if (request.getResultCode(resultArray) == 100) {
				success = true;
			}
		} catch (Exception e) {
			// The exception is stored for recoverGardetoPurchaseException. Because the pending
			// request is removed only in the callbacks, it stays on file when
			// doGardetoPaymentProcess throws.
			this.storeGardetoPurchaseException(e);
			success = false;
		}
		return success;
	}

	/**
	 * マーケットのIn-app Billingのsetup用Activityにクエリを送るメソッド、全ての管理アイテムの購入履歴を取得する
	 */
	protected synchronized boolean startCheckMarketPurchaseHistory(
			Activity activity, String appId,
			IAPCheckManagedItemPurchaseSearchResultListener allManagedItemPurchaseResultListener) {
		boolean success = false;
		try {
			Log.e("PurchaseManager.startCheckMarketPurchaseHistory",
					"activity:" + activity.getClass().getName()
					+ " allManagedItemPurchaseResultListener:"
					+ allManagedItemPurchaseResultListener);

			// Stored before launch so that the getter returns it while the activity runs; a second
			// call replaces it.
			_checkManagedItemPurchaseResultListener = allManagedItemPurchaseResultListener;

			Intent intent = getMarketIntentForAllManagedItemPurchases(activity,
					appId, METHOD_MANAGED_ITEM_PURCHASE_HISTORY);

			// FLAG_ACTIVITY_SINGLE_TOP keeps a new launch from stacking another instance when the
			// in-app activity is already on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivityForResult(intent,
					METHOD_MANAGED_ITEM_PURCHASE_HISTORY);

			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return success;
	}

	/**
	 * 管理アイテムの購入履歴を取得するマーケットのActivityを呼び出すIntentを作るメソッド
	 */
	protected Intent getMarketIntentForAllManagedItemPurchases(Activity activity,
			String appId, int methodIndex) {
		Intent intent = new Intent();
		// The target class comes from MarketSpecificInfo; only appId, method and public key are
		// sent, with no product or item data.
		Class<?> c = MarketSpecificInfo.getInAppClass();
		Log.e("PurchaseManager.getMarketIntentForAllManagedItemPurchases", " InAppClass:"
				+ c.getName() + " methodIndex:" + methodIndex);
		intent.setClass(activity, c);
		intent.putExtra("0", appId);
		intent.putExtra("5", methodIndex);
		intent.putExtra("11", _publicKey);
		return intent;
	}

	/**
	 * マーケットのクエリ処理用Activityを呼び出すIntentを作るメソッド
	 */
	protected Intent getMarketIntent(Activity activity, String appId,
			String productTypeOrID, int methodIndex, JSONArray iapItemInfoListArray,
			JSONArray purchaseSpecificInfoListArray, boolean closeDialogAtQueueInport) {
		Intent intent = new Intent();
		Class<?> c = MarketSpecificInfo.getInAppClass();
		intent.setClass(activity, c);
		intent.putExtra("0", appId);
		intent.putExtra("3", productTypeOrID);
		intent.putExtra("5", methodIndex);
		// iapItemInfoListArray must be non-null because toString is called on it. A
		// NullPointerException here is caught by startMarketPurchaseInner or startMarketRestore
		// and stored as a market exception.
		intent.putExtra("10", iapItemInfoListArray.toString());
		if (purchaseSpecificInfoListArray != null) {
			intent.putExtra("9", purchaseSpecificInfoListArray.toString());
		}
		intent.putExtra("11", _publicKey);

		// startMarketRestore passes false here, while a new purchase passes the caller's value.
		intent.putExtra("12", closeDialogAtQueueInport);
		return intent;
	}

	/**
	 * 未完了のマーケット購入リクエストをリストアするメソッド
	 */
	private synchronized boolean startMarketRestore(Activity activity,
			String appId, String productTypeList,
			IAPResultListener iapResultForAutoPurchaseListener) {
		boolean success = false;
		MarketPurchaseRequest mpr = null;
		try {
			// productTypeList is split on commas and the first type with a saved request wins; for
			// example, "a,b" with only b saved restores b's request. An empty list or no match
			// returns false before any activity starts.
			StringTokenizer st = new StringTokenizer(productTypeList, ",");
			while (st.hasMoreTokens()) {
				String productType = st.nextToken();
				mpr = (MarketPurchaseRequest) _marketPurchaseRequestManager
						.getPurchaseInfo(productType);
				if (mpr != null) {
					break;
				}
			}
			Log.e("startMarketRestore", "productType" + productTypeList + " "
					+ mpr);
			if (mpr == null) {
				return false;
			}
			String productId = mpr.getProductId();
			JSONArray iapItemInfoListArray = mpr
					.getPurchaseIAPItemInfoArray();
			JSONArray purchaseSpecificInfoListArray = mpr
					.getPurchaseSpecificInfoArray();
			Log.e("startMarketRestore", "productId" + productId);
			// Replaces the module listener before launch so that the restore result is routed with
			// the paymentServer captured by startRestore.
			_moduleResultListener = iapResultForAutoPurchaseListener;
			Intent intent = getMarketIntent(activity, appId, productId,
					METHOD_RESTORE, iapItemInfoListArray,
					purchaseSpecificInfoListArray, false);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

			activity.startActivityForResult(intent, METHOD_RESTORE);
			success = true;
		} catch (Exception e) {
			// Exceptions go to the market exception file for later upload; the saved request is
			// left untouched.
			this.storeMarketPurchaseException(e);
		}
		return success;
	}

	protected synchronized boolean startMarketPurchaseInner(Activity activity,
			String appId, String productTypeOrID, int methodIndex,
			IAPResultListener iapResultForManualPurchaseListener,
			JSONArray iapItemInfoListArray,
			JSONArray purchaseSpecificInfoListArray,
			boolean closeDialogAtQueueInport) {
		boolean success = false;
		try {
			// Listener stored before launch, and methodIndex doubles as the request code.
			_moduleResultListener = iapResultForManualPurchaseListener;
			Intent intent = getMarketIntent(activity, appId, productTypeOrID,
					methodIndex, iapItemInfoListArray,
					purchaseSpecificInfoListArray, closeDialogAtQueueInport);

			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivityForResult(intent, methodIndex);
			success = true;
		} catch (Exception e) {
			this.storeMarketPurchaseException(e);
		}
		return success;
	}

	/**
	 * NEMODIGM決済用Activityを呼び出すIntentを作るメソッド
	 */
	public Intent getPurchaseIntent(Activity activity, String appId,
			String productTypeOrID, int methodIndex, boolean paySelectable,
			JSONArray purchaseSpecificInfoListArray) {
		Intent intent = new Intent();
		// Unlike the market intents, this one carries FLAG_ACTIVITY_NEW_TASK and no item info
		// array, and paySelectable goes in "6".
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(activity, _purchaseActivityClass);
		intent.putExtra("0", appId);
		intent.putExtra("3", productTypeOrID);
		intent.putExtra("5", methodIndex);
		intent.putExtra("6", paySelectable);
		intent.putExtra("11", _publicKey);
		if (purchaseSpecificInfoListArray != null) {
			intent.putExtra("9", purchaseSpecificInfoListArray.toString());
		}

		return intent;

	}

	public boolean startPresent(Activity activity, String appId,
			String productTypeOrID, boolean paySelectable,
			IAPResultForGardetoAppListener iapResultListener) {
		// Launched with startActivity, not startActivityForResult, so results reach the caller
		// only through _userResultListener; exceptions are swallowed and false is returned.
		boolean success = false;
		try {
			_userResultListener = iapResultListener;
			Intent intent = getPurchaseIntent(activity, appId, productTypeOrID,
					METHOD_PRESENT, paySelectable, null);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(intent);
			success = true;
		} catch (Exception e) {
		}
		return success;
	}

	private IAPCheckManagedItemPurchaseSearchResultListener getAllManagedItemPurchaseResultListener(
			final Context context,
			final LinkedHashMap<String, IAPItem> _managedIapItemMap,
			final IAPLoadPurchasedManagedItemResultListener loadPurchasedManagedItemResultListener) {
		Log.e("PurchaseManager.getAllManagedItemPurchaseResultListener()", "start");
		// Found results are registered in memory one product at a time and written to disk only in
		// onSearchComplete, so an interrupted search saves nothing it found.
		IAPCheckManagedItemPurchaseSearchResultListener iapAllManagedItemPurchaseResultListener = new IAPCheckManagedItemPurchaseSearchResultListener() {

			@Override
			public void onPurchaseFound(String productId,
					JSONArray purchaseInfoArray) {
				Log.e("PurchaseManager.getAllManagedItemPurchaseResultListener()",
						"onPurchaseFound productId:" + productId);
				// Looked up in the map captured when loadAllManagedItemPurchaseResult was called.
				IAPItem iapItem = _managedIapItemMap.get(productId);

				PurchaseResult managedPurchaseResult = new PurchaseResult(
						productId, purchaseInfoArray, iapItem.getInfoArray());

				Log.e("PurchaseManager.getAllManagedItemPurchaseResultListener()",
						"hasPurchase managedPurchaseResult:"
								+ managedPurchaseResult.getJSONArray()
										.toString());

				_managedPurchaseResultManager
						.registerPurchaseInfo(managedPurchaseResult);
				Log.e("PurchaseManager.getAllManagedItemPurchaseResultListener()",
						"hasPurchase _managedIapItemMap.size():"
								+ _managedIapItemMap.size());
			}

			@Override
			public void onPurchaseNotFound(String productId) {
				Log.e("PurchaseManager.getAllManagedItemPurchaseResultListener()",
						"onPurchaseNotFound productId:" + productId);
			}

			@Override
			public void onSearchComplete(boolean result) {
				Log.e("PurchaseManager.getAllManagedItemPurchaseResultListener()",
						"onSearchComplete result:" + result);
				// Saves before notifying, so the file is current when onLoadComplete runs.
				_managedPurchaseResultManager.storePurchaseInfo();

				loadPurchasedManagedItemResultListener.onLoadComplete(result);
			}
		};
		return iapAllManagedItemPurchaseResultListener;
	}
	/**
	 * 各々のInAppActivityから購入成功/失敗の結果を受け取るリスナーを返すメソッド
	 */
	private IAPResultListener getIAPResultModuleListener(
			final Context context, final int paymentServer) {
		// A new listener is built for each purchase or restore with its own paymentServer; the
		// start methods store it as _moduleResultListener.
		IAPResultListener iapResultForModuleListner = new IAPResultListener() {

			@Override
			public void onWholeAuth(ArrayList<String> pId,
					ArrayList<String> inventory, ArrayList<String> skuDetails) {
				// The auth callbacks only forward to the current user listener, if one is set.
				if (getUserResultListener() != null) {
					getUserResultListener().onWholeAuth(pId, inventory, skuDetails);
				}
			}

			@Override
			public void onItemAuth(String productId,
					String inventory, String skuDetails) {
				if (getUserResultListener() != null) {
					getUserResultListener().onItemAuth(productId, inventory, skuDetails);
				}
			}

			@Override
			public void onPurchaseSuccess(String productId,
					String errorCode, boolean result,
					int methodIndex, JSONArray dataForServerAuthArray, JSONArray iapItemInfoArray,
					JSONArray purchaseSpecificInfoArray) {

				Log.e("PurchaseManager.getIAPResultModuleListener onPurchaseSuccess",
						"iapResultForModuleListner " + " productId "
								+ productId + " iapItemInfoArray:"
								+ iapItemInfoArray
								+ " dataForServerAuthArray:"
								+ dataForServerAuthArray
								+ " purchaseSpecificInfoArray:"
								+ purchaseSpecificInfoArray);
				// Success order: clear the pending market request, append to the history, save a
				// managed result, then route by paymentServer.
				_marketPurchaseRequestManager
						.unregisterPurchaseInfo(iapItemInfoArray);
				_marketPurchaseRequestManager.storePurchaseInfo();

				PurchaseResult purchaseResult= new PurchaseResult(
						productId, dataForServerAuthArray, iapItemInfoArray);
				_marketPurchaseHistoryManager.registerPurchaseInfo(purchaseResult);
				_marketPurchaseHistoryManager.storePurchaseInfo(5);

				Log.e("PurchaseManager.getIAPResultModuleListener onPurchaseSuccess","iapItemInfoArray=" + iapItemInfoArray.toString());
				// As the log label shows, index 7 of the item info array is the managed flag. Only
				// a value of 1 counts as managed, and a missing or non-numeric entry is read as 0
				// by optInt.
				Log.e("PurchaseManager.getIAPResultModuleListener onPurchaseSuccess","iapItemInfoArray.optInt(IAPItem.ITEM_INFO_INDEX_MANAGED, 0) = "
						+ iapItemInfoArray.optInt(7, 0));
				Log.e("PurchaseManager.getIAPResultModuleListener onPurchaseSuccess",
						"--------------iapResultForModuleListner onPurchaseSuccess MANAGED="
								+ (iapItemInfoArray.optInt(7, 0) == 1));

				// 管理アイテムなら購入結果を保存する
				if (iapItemInfoArray.optInt(7, 0) == 1) {

					Log.e("PurchaseManager.getIAPResultModuleListener onPurchaseSuccess",
							"----------purchaseResult = " + purchaseResult);

					_managedPurchaseResultManager
							.registerPurchaseInfo(purchaseResult);
					_managedPurchaseResultManager.storePurchaseInfo();

				}

				// paymentServer 0 sends the purchase on to the server through
				// startGardetoPurchase, and 2 reports success straight to the user listener; any
				// other value ends here without notifying anyone.
				switch (paymentServer) {
				case 0:
					// The server request is registered and saved before startGardetoPurchase runs,
					// so an exception there leaves it for startRestore.
					GardetoPurchaseRequest npr = new GardetoPurchaseRequest(
							productId, methodIndex, dataForServerAuthArray,
							iapItemInfoArray, purchaseSpecificInfoArray);
					_gardetoPurchaseRequestManager.registerPurchaseInfo(npr);
					_gardetoPurchaseRequestManager.storePurchaseInfo();
					// errorCode and result are passed on as msg and paymentResult.
					startGardetoPurchase(context, productId, errorCode, result,
							methodIndex, dataForServerAuthArray,
							iapItemInfoArray, purchaseSpecificInfoArray);
					break;
				case 2:
					if (getUserResultListener() != null) {
						getUserResultListener().onPurchaseSuccess(productId,
								errorCode, result, methodIndex, dataForServerAuthArray,
								iapItemInfoArray, purchaseSpecificInfoArray);
					}
					break;
				}
				Log.e("PurchaseManager", "iapResultForModuleListner "
						+ "onPurchaseSuccess done");
			}

			@Override
			public void onError(String errorCode,String errorMsg, boolean result,
					int methodIndex, JSONArray dataForServerAuthArray, JSONArray iapItemInfoArray, JSONArray purchaseSpecificInfo) {
				Log.e("PurchaseManager", "iapResultForModuleListner "
						+ "onError errorCode " + errorCode
						+ " iapItemInfoArray:" + iapItemInfoArray
						+ " dataForServerAuthArray:" + dataForServerAuthArray);
				// Clears the pending request and stores a record joined by "|". For example,
				// errorCode "3", errorMsg "fail", null server data, item array ["a"] and null
				// specific info give 3|fail|null|["a"]|null.
				_marketPurchaseRequestManager
						.unregisterPurchaseInfo(iapItemInfoArray);
				_marketPurchaseRequestManager.storePurchaseInfo();
				storeMarketPurchaseFailedResult(errorCode + "|"+ errorMsg +"|"+ dataForServerAuthArray + "|" + iapItemInfoArray
						+ "|" + purchaseSpecificInfo);
				if (getUserResultListener() != null) {
					getUserResultListener().onError(errorCode, errorMsg, result, methodIndex,dataForServerAuthArray, iapItemInfoArray, purchaseSpecificInfo);
				}
				Log.e("PurchaseManager", "iapResultForModuleListner "
						+ "onError done");

			}

			@Override
			public void onCancel(String errorCode,String errorMsg, boolean result, int methodIndex,
					JSONArray dataForServerAuthArray, JSONArray iapItemInfoArray, JSONArray purchaseSpecificInfo) {
				Log.e("PurchaseManager",
						"iapResultForModuleListner " + "onCancel errorCode "
								+ errorCode + " iapItemInfoArray:"
								+ iapItemInfoArray
								+ " dataForServerAuthArray:"
								+ dataForServerAuthArray);
				// Clears the pending request but, unlike onError, records no failed result.
				_marketPurchaseRequestManager
						.unregisterPurchaseInfo(iapItemInfoArray);
				_marketPurchaseRequestManager.storePurchaseInfo();
				if (getUserResultListener() != null) {
					getUserResultListener().onCancel(errorCode, errorMsg, result, methodIndex, dataForServerAuthArray, iapItemInfoArray, purchaseSpecificInfo);
				}

			}
		};

		return iapResultForModuleListner;
	}

	public boolean startRestore(Activity activity, String appId,
			int paymentServer, String productTypeOrID, boolean paySelectable,
			JSONArray purchaseSpecificInfoListArray,
			IAPResultForGardetoAppListener iapResultListener) {
		// The listener is replaced first, even when the restore then fails.
		_userResultListener = iapResultListener;
		// 未完了のnemodigm決済リクエストがあればそれを、なければマーケットの購入リクエストをリストアする
		GardetoPurchaseRequest gardetoPurchaseRequest = (GardetoPurchaseRequest) _gardetoPurchaseRequestManager
				.getPurchaseInfo(productTypeOrID);
		boolean success;
		// productTypeOrID is passed whole to getPurchaseInfo here, whereas startMarketRestore
		// splits it on commas first.
		if (gardetoPurchaseRequest != null) {
			success = startGardetoRestore(activity, appId,
					gardetoPurchaseRequest);
		} else {
			success = startMarketRestore(
					activity,
					appId,
					productTypeOrID,
					getIAPResultModuleListener(activity, paymentServer));
		}
		return success;
	}

	public boolean startPurchase(Activity activity, String appId,
			String productTypeOrID, boolean paySelectable,
			JSONArray purchaseSpecificInfoListArray,
			IAPResultForGardetoAppListener iapResultListener) {
		boolean success = false;
		try {
			// Listener stored before launch, with METHOD_PURCHASE as the method.
			_userResultListener = iapResultListener;
			Intent intent = getPurchaseIntent(activity, appId, productTypeOrID,
					METHOD_PURCHASE, paySelectable,
					purchaseSpecificInfoListArray);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(intent);
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

	protected void removeFile(String normalFileName) {
		try {
			// deleteFile's boolean result is ignored, so a missing file passes silently.
			_context.deleteFile(normalFileName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean hasUnclearedPurchaseRequest(String productTypeList) {
		Log.e("PurchaseManager.hasUnclearedPurchaseRequest", "productType:" + productTypeList);
		// Returns true as soon as any listed type has a pending request in either the server or
		// the market store; for example, "a,b" with only a market request for b gives true, and ""
		// gives false.
		StringTokenizer st = new StringTokenizer(productTypeList, ",");
		boolean has = false;
		while (st.hasMoreTokens()) {
			String productType = st.nextToken();
			if (_gardetoPurchaseRequestManager.hasPurchaseInfo(productType)
					|| _marketPurchaseRequestManager
							.hasPurchaseInfo(productType)) {
				has = true;
				break;
			}
		}
		return has;
	}

	public boolean hasManagedPurchasedItem(String productTypeList){
		Log.e("PurchaseManager.hasManagedPurchasedItem","productType:" + productTypeList);
		// Same comma splitting as above, but checked only against saved managed-item results.
		StringTokenizer st = new StringTokenizer(productTypeList, ",");
		boolean has = false;
		while (st.hasMoreTokens()) {
			String productType = st.nextToken();
			if (_managedPurchaseResultManager
							.hasPurchaseInfo(productType)) {
				has = true;
				break;
			}
		}
		return has;

	}

	public JSONArray getMarketPurchaseHistory() {
		// Passes 5, the same count used when the history is saved on each market success.
		return _marketPurchaseHistoryManager.getJSONArray(5);
	}

	public void setIapModleClass(Class<?> cls) {
		Log.e("PurchaseManager.setIapModleClass","cls " + cls);
		_iapModuleClass = cls;
	}

	public Class<?> getIapModleClass() {
		// 開発未設定時の為
		if (_iapModuleClass == null) {
			return DefaultIAPModule.class;
		} else {
			Log.e("PurchaseManager.getIapModleClass","iapModuleClass " + _iapModuleClass);
			return _iapModuleClass;
		}
	}

	public void setPublicKey(String publicKey) {
		Log.e("PurchaseManager.setPublicKey","publicKey " + publicKey);
		// Must be called before any start method, since each intent copies the value at build
		// time.
		_publicKey = publicKey;
	}

}
