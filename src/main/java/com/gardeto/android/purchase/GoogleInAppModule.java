/*
 * Runs one in-app billing task at a time for a host activity: buying a product, restoring one
 * product, or checking which managed items are already owned. Each init method stores its product
 * or listener state in fields, creates a fresh IabHelper and starts its asynchronous setup. The
 * setup callback then queries inventory, and an inventory listener consumes, reports or launches a
 * purchase. Results go to listeners from PurchaseManager as a two-element JSON array of signed
 * purchase data and signature, and the host activity is usually finished afterward. The host must
 * forward activity results through handleActivityResult for a launched purchase to complete.
 */
package com.gardeto.android.purchase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.gardeto.android.auto.RManager;
import com.gardeto.android.util.IabHelper;
import com.gardeto.android.util.IabResult;
import com.gardeto.android.util.Inventory;
import com.gardeto.android.util.Purchase;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.gardeto.JSONArray;

/**
 * Shared as a single instance through getInstance, so the fields below carry over between tasks
 * and each init call overwrites the ones it uses.
 */
public class GoogleInAppModule {

	/**
	 * First segment of every developer payload built by createPayload.
	 */
	private static final String PAYLOAD_PREFIX = "pl";
	
	/**
	 * Created on the first getInstance call and reused for every later one.
	 */
	private static GoogleInAppModule _instance;
	
	private Activity _activity;
	/**
	 * Replaced by a new helper in each initHelperFor method and disposed and nulled by destroy;
	 * handleActivityResult and the listeners use whichever helper was created last.
	 */
	private IabHelper mHelper;
	
	/**
	 * 충전 IAP용 변수들
	 */
	private String _currentProductId;
	/**
	 * Payload and request code of the latest purchase flow, regenerated from the current time on
	 * each requestPurchase.
	 */
	private String _currentPayload;
	private int _currentRequest;
	/**
	 * Taken from PurchaseManager at the start of a purchase or single restore; onCompletePurchase,
	 * onError and onCancel report nothing while it is null.
	 */
	private IAPResultListener _resultListener;
	/**
	 * Passed through unchanged to every result-listener call.
	 */
	private int _methodIndex;
	/**
	 * Managed items to check; the search listener walks its values in insertion order and needs it
	 * set by initCheckManagedItemPurchaseHistory first.
	 */
	private LinkedHashMap<String, IAPItem> _managedIapItemMap;
	
	/**
	 * 사용자가 구매 요청하거나 신규 구매된 ManagedItem 처리하기 위한 변수들
	 */
	private IAPCheckManagedItemPurchaseSearchResultListener _checkManagedItemPurchaseResultListener;
	
	/**
	 * Passed to the result listener with every outcome; its element 7 also decides
	 * _managedIapItem.
	 */
	private JSONArray _iapItemInfoArray = null;
	
	/**
	 * Handed back to the result listener unchanged with every outcome.
	 */
	private JSONArray _purchaseSpecificInfoArray = null;
	
	/**
	 * true: 구매 후 소비(consume)하지 않는 managed item
	 */
	private boolean _managedIapItem = false;
	
	// Google public Key(변경하지 마세요)
	private String base64EncodedPublicKey;
	
	/**
	 * Sets a default key before setActivity; the key is read only when a helper is created, so
	 * setPublicKey must run before an init call to take effect.
	 */
	public GoogleInAppModule(Activity activity, int methodIndex, JSONArray iapItemInfoArray, JSONArray purchaseSpecificInfoArray) {
		base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		setActivity(activity, methodIndex, iapItemInfoArray, purchaseSpecificInfoArray);
	}
	
	/**
	 * Later calls keep the existing instance, including any key set through setPublicKey, and only
	 * rebind the activity and arrays.
	 */
	public static GoogleInAppModule getInstance(Activity activity, int methodIndex, JSONArray iapItemInfoArray, JSONArray purchaseSpecificInfoArray) {
		if(_instance == null) _instance = new GoogleInAppModule(activity, methodIndex, iapItemInfoArray, purchaseSpecificInfoArray);
		else _instance.setActivity(activity, methodIndex, iapItemInfoArray, purchaseSpecificInfoArray);
		
		return _instance;
	}
	
	public void setPublicKey(String publicKey) {
		Log.e("GoogleInAppModule.setPublicKey", "publicKey:"+publicKey);
		base64EncodedPublicKey = publicKey;
	}
	
	/**
	 * If iapItemInfoArray is null, the managed flag keeps the value from the previous task instead
	 * of resetting. Example: an array with element 7 equal to 1 sets it true, while an array too
	 * short to have element 7 gives the default 0 and sets it false.
	 */
	public void setActivity(Activity activity, int methodIndex, JSONArray iapItemInfoArray, JSONArray purchaseSpecificInfoArray) {
		_activity = activity;
		this._methodIndex = methodIndex;
		this._iapItemInfoArray = iapItemInfoArray;
		// index 7: managed item 여부 (1이면 managed item)
		if(_iapItemInfoArray != null) _managedIapItem = _iapItemInfoArray.optInt(7, 0)==1;
		this._purchaseSpecificInfoArray = purchaseSpecificInfoArray;
	}
	
	/**
	 * Stores the product and fetches the result listener before setup starts, because the
	 * asynchronous callbacks in mGotInventoryListener and mPurchaseFinishedListener read both
	 * fields.
	 */
	public void initInAppPurchase(String productId) {
		Log.e("GoogleInAppModule", "initInAppPurchase productId:"+productId);
		_currentProductId = productId;
		_resultListener = PurchaseManager.getInstance(_activity).getModuleResultListener();
		
		initHelperForPurchase();
		// Shows the waiting toast right after setup is started; setup itself finishes later on its
		// callback.
		setWaitScreen(true);
	}
	
	/**
	 * Same state setup as a purchase, but inventory goes to oneRestoreInventoryListener, so no
	 * purchase flow is ever launched on this path.
	 */
	public void initOneInAppRestore(String productId) {
		Log.e("GoogleInAppModule", "initOneInAppRestore productId:"+productId);
		_currentProductId = productId;
		_resultListener = PurchaseManager.getInstance(_activity).getModuleResultListener();
		
		initHelperForOneRestore();
		Log.e("GoogleInAppModule", "initOneInAppRestore end");
	}
	
	/**
	 * managed item 전체에 대해 구매 이력을 조회하고 결과를 리스너에 전달한다.
	 */
	public void initCheckManagedItemPurchaseHistory() {
		Log.e("GoogleInAppModule", "initCheckManagedItemPurchaseHistory start");
		PurchaseManager purchaseManager = PurchaseManager.getInstance(_activity);
		// Both this listener and the item map must be stored before setup starts, since the
		// asynchronous inventory callback reads these fields.
		_checkManagedItemPurchaseResultListener = purchaseManager.getCheckManagedItemPurchaseResultListener();
		
		IAPItemManager iapItemManager = IAPItemManager.getInstance(_activity);
		_managedIapItemMap = iapItemManager.getManagedIapItemMap();
		
		initHelperForCheckManagedItemPurchaseHistory();
	}
	
	/**
	 * Reached only from mGotInventoryListener when the product is not already owned.
	 */
	private void requestPurchase() {
		setWaitScreen(false);
		
		// Payload and request code both come from the current time; the request code is handed to
		// the helper here and the host passes it back through handleActivityResult.
		_currentPayload = createPayload(_currentProductId);
		_currentRequest = createPurchaseRequestId();
		Log.e("GoogleInApp", "requestPurchase :  _currentProductId:"+_currentProductId + " _currentPayload:"+_currentPayload);
		mHelper.launchPurchaseFlow(_activity, _currentProductId, _currentRequest,
				mPurchaseFinishedListener, _currentPayload);
	}
	
	/**
	 * Only a true argument has an effect, showing the billing-waiting message as a short toast;
	 * calls with false leave the screen unchanged.
	 */
	private void setWaitScreen(boolean set) {
		if(set) {
			String message = _activity.getResources().getString(RManager.string.msg_billing_waiting);
			showToastMessage(message);
		}
	}
	
	private void showToastMessage(String message) {
		Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * handleActivityResult needs a helper, so it must not be called after this until another init
	 * method creates one.
	 */
	public void destroy() {
		// destroy and set NULL
		if(mHelper != null) mHelper.dispose();
		mHelper = null;
	}
	
	
	// Listener that's called when we finish querying the items and subscriptions we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		// Picks the purchase path: an owned managed item is reported as bought without a new
		// charge, an owned consumable is consumed first, and anything else starts a new purchase
		// flow. A null inventory is treated as not owned.
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.e("GoogleInApp", "Query inventory finished. " + result + " inventory"+inventory);
			
			if(inventory != null) {
				Log.e("GoogleInApp", "Query inventory was successful. _currentProductId:"+_currentProductId + " inventory"+inventory.getAllPurchases().size());
			}
			
			if(inventory != null && inventory.hasPurchase(_currentProductId)) {
				Log.e("GoogleInApp", "We have purchase. Consuming it. _managedIapItem:"+_managedIapItem);
				if(_managedIapItem) {
					// 정기구독은 별도로 소비시키지 않는다.
					Purchase purchase = inventory.getPurchase(_currentProductId);
					// 1. 사용자가 요청한 항목이더라도 이미 결재된 것이므로 onCompletePurchase 처리 필히 호출
					Toast.makeText(_activity, _activity.getResources().getString(RManager.string.msg_billing_response_result_item_already_owned), Toast.LENGTH_SHORT).show();
					// 팝업 종료 메시지 후 결제 성공/실패 처리
					onCompletePurchase(purchase.getOriginalJson(), purchase.getSignature());
					// 2. requestPurchase는 호출하지 않고 끝낸다.
					_activity.setResult(Activity.RESULT_OK);
					_activity.finish();
				}	else {
					Toast.makeText(_activity, _activity.getResources().getString(RManager.string.msg_restore_waiting), Toast.LENGTH_SHORT).show();
					// The outcome continues in mConsumeFinishedListener, which reports the
					// purchase only after consumption succeeds.
					mHelper.consumeAsync(inventory.getPurchase(_currentProductId), mConsumeFinishedListener);
				}
				
			} else {
				// 새로 구매하는 상태
				Log.e("GoogleInApp", "Query inventory no purchase checked successful. try requestPurchase");
				// The result arrives in mPurchaseFinishedListener once the host forwards the
				// activity result.
				requestPurchase();
				Log.e("GoogleInApp", "Initial inventory no purchase checked query finished; enabling main UI.");
			}
		}
	};
	
	
	/*
	 * 1. one restore
	 */
	IabHelper.QueryInventoryFinishedListener oneRestoreInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

		@Override
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			Log.e("GoogleInAppModule","oneRestoreInventoryListener result"+ result);
			Log.e("GoogleInAppModule","oneRestoreInventoryListener _currentProductId:"+_currentProductId + " haspurchase" +inventory.hasPurchase(_currentProductId));
			// An owned managed item is reported and the activity ends with RESULT_OK; an owned
			// consumable is consumed and reported through mConsumeFinishedListener. With no
			// purchase, the listener gets error code "99" with the no-history message and the
			// activity finishes without a result being set.
			if (inventory.hasPurchase(_currentProductId)) {
				if(_managedIapItem) {
					// 정기구독은 별도로 소비시키지 않는다.
					Purchase purchase = inventory.getPurchase(_currentProductId);
					onCompletePurchase(purchase.getOriginalJson(), purchase.getSignature());
					
					_activity.setResult(Activity.RESULT_OK);
					_activity.finish();
				} else {
					// We have purchase. Consuming it.
					Log.e("GoogleInAppModule", "oneRestoreInventoryListener onQueryInventoryFinished We have purchase. Consuming it.");
					Toast.makeText(_activity, _activity.getResources().getString(RManager.string.msg_restore_waiting), Toast.LENGTH_SHORT).show();
					mHelper.consumeAsync(inventory.getPurchase(_currentProductId), mConsumeFinishedListener);
				}
				
			} else {
				onError("99", _activity.getResources().getString(RManager.string.msg_no_purchase_history));
				_activity.finish();
			}
		}
	};
	
	/**
	 * managed item 목록의 각 market product id에 대해 구매 여부를 리스너로 전달
	 */
	IabHelper.QueryInventoryFinishedListener checkAllManageItemPurchaseInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

		// For each managed item, calls onPurchaseFound with the signed data and signature array or
		// onPurchaseNotFound, then onSearchComplete(true). A null inventory, which a failed setup
		// also sends, yields only onSearchComplete(false). Either way the activity ends with
		// RESULT_OK.
		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " inventory" + (inventory != null ? inventory.getAllPurchases() : null));
			Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " result" + result + " " + result.isSuccess());
			// Reads the map size, so _managedIapItemMap must already be set when this runs.
			Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " _managedItemArray:" + _managedIapItemMap.size());
			Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " _checkManagedItemPurchaseResultListener" + _checkManagedItemPurchaseResultListener);
			if (inventory != null) {
				List<Purchase> list = inventory.getAllPurchases();
				for (Purchase p : list) {
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.getOriginalJson():" + p.getOriginalJson());
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.getOrderId():" + p.getOrderId());
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.getPackageName():" + p.getPackageName());
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.getSignature():" + p.getSignature());
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.getSku():" + p.getSku());
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.getToken():" + p.getToken());
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.getPurchaseState():" + p.getPurchaseState());
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.getDeveloperPayload():" + p.getDeveloperPayload());
					Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " purchase.toString():" + p.toString());
				}
				
			  // Example: with items A then B in the map and only B owned, the listener sees
			  // onPurchaseNotFound(A), onPurchaseFound(B, data), then onSearchComplete(true).
			  for(IAPItem iapItem:_managedIapItemMap.values()) {
				  String marketProductId = iapItem.getMarketProductID();
				  Log.e("GoogleInAppModule.checkAllManageItemPurchaseInventoryListener", " marketProductId:"+marketProductId + inventory.hasPurchase(marketProductId));
				  if(inventory.hasPurchase(marketProductId)) {
					  Purchase purchase = inventory.getPurchase(marketProductId);
					  JSONArray dataForServerAutharray = new JSONArray();
					  dataForServerAutharray.put(purchase.getOriginalJson());
					  dataForServerAutharray.put(purchase.getSignature());
					  
					  if(_checkManagedItemPurchaseResultListener != null) _checkManagedItemPurchaseResultListener.onPurchaseFound(marketProductId, dataForServerAutharray);
				  } else {
					  if(_checkManagedItemPurchaseResultListener != null) _checkManagedItemPurchaseResultListener.onPurchaseNotFound(marketProductId);
		
				  }
			  }
			  if(_checkManagedItemPurchaseResultListener != null) _checkManagedItemPurchaseResultListener.onSearchComplete(true);
			}else {
				if(_checkManagedItemPurchaseResultListener != null) _checkManagedItemPurchaseResultListener.onSearchComplete(false);
			}
			
			_activity.setResult(Activity.RESULT_OK);
			_activity.finish();
		}
	};
	
	// Called when consumption is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		// Shared by the purchase and single-restore paths for consumables: success reports the
		// purchase and ends with RESULT_OK, while failure sends error code "88" with the
		// restore-failure message and ends with RESULT_CANCELED.
		@Override
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.e("GoogleInApp", "Consumption finished. result.isSuccess()"+result.isSuccess() +" result: " + result + ", Purchase: " + purchase);
			
			if (result.isSuccess()) {
				Log.e("GoogleInApp", "onConsumeFinished success");
				Toast.makeText(_activity, _activity.getResources().getString(RManager.string.msg_restore_success), Toast.LENGTH_SHORT).show();
				
				// 정상 종료(소비되었음으로 더이상 결제관련 작업을 취소하거나 하지 않도록 RESULT_OK로 하고 결제 성공/실패 처리 진행
				onCompletePurchase(purchase.getOriginalJson(), purchase.getSignature());
				_activity.setResult(Activity.RESULT_OK);
				_activity.finish();

			} else {
				Log.e("GoogleInApp", "onConsumeFinished failure");
				
				onError("88", _activity.getResources().getString(RManager.string.msg_restore_failure));
				_activity.setResult(Activity.RESULT_CANCELED);
				_activity.finish();
			}
		}
	};
	
	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		// On failure the response code picks a message. Codes without a case leave the message
		// empty, so no toast appears but onError still gets the code as a string. Example:
		// response 4 shows the item-unavailable message followed by ":4" and calls onError("4",
		// message).
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.e("GoogleInApp", "Purchase finished: " + result + ", purchase: " + purchase);
			
			Log.e("GoogleInApp", "Purchase finished result.isFailure(): " + result.isFailure());
			Log.e("GoogleInApp", "Purchase finished result.getResponse(): " + result.getResponse());
			if (result.isFailure()) {
				int errCode = result.getResponse();
				String strMessage = "";
				switch (errCode) {
				case 7: //BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED
					strMessage = _activity.getResources().getString(RManager.string.msg_billing_response_result_item_already_owned);
					break;
				case 3: //BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE
					strMessage = _activity.getResources().getString(RManager.string.msg_billing_response_result_billing_unavaliable);
					break;
				case 4: //BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE
					strMessage = _activity.getResources().getString(RManager.string.msg_billing_response_result_item_unavaliable);
					break;
				case 6: //BILLING_RESPONSE_RESULT_ERROR
				case 5: //BILLING_RESPONSE_RESULT_DEVELOPER_ERROR
					strMessage = _activity.getResources().getString(RManager.string.msg_billing_response_result_error);
					break;
				case 8: // BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED
					strMessage = _activity.getResources().getString(RManager.string.msg_billing_response_result_item_not_owned);
					break;
				case -1005: // user canceled
					strMessage = _activity.getResources().getString(RManager.string.msg_billing_response_result_user_canceled);
					break;
				default:
					break;

				}
				
				// 1. Google Billing response message
				if (strMessage.length() > 0) {
					Toast.makeText(_activity, strMessage+":"+errCode, Toast.LENGTH_SHORT).show();
				}
				// 2. App에 result error
				onError(errCode+"", strMessage);
				// 3. activity결과 및 종료
				_activity.setResult(Activity.RESULT_CANCELED);
				_activity.finish();
				setWaitScreen(false);
			}

			else {
				Log.e("GoogleInApp", "Purchase successful. _productIDForNewBillingRequest="+_currentProductId+" purchase.getSku():"+purchase.getSku());
				// A successful result for a different SKU than the one requested is not reported
				// as a purchase; instead the listener gets error code "77" with an empty message.
				if(purchase.getSku().equals(_currentProductId)) {
					setWaitScreen(false);
					
					// Reported before consumption, so a consume that fails afterward still leaves
					// the purchase reported.
					onCompletePurchase(purchase.getOriginalJson(), purchase.getSignature());
					if(!_managedIapItem) {
						try {
							// Synchronous consume for items that are not managed; any exception is
							// printed and ignored, and the activity still ends with RESULT_OK.
							mHelper.consume(purchase);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} 
					_activity.setResult(Activity.RESULT_OK);
					_activity.finish();
					
				} else {
					onError("77", "");
					_activity.setResult(Activity.RESULT_CANCELED);
					_activity.finish();
					setWaitScreen(false);
				}
			}

		}
	};
	
	/**
	 * On setup failure this shows the setup-error toast and ends with RESULT_CANCELED without
	 * calling the result listener; on success it queries inventory into mGotInventoryListener.
	 */
	private void initHelperForPurchase() {
	
		Log.e("GoogleInApp", "Creating IAB helper.");
		mHelper = new IabHelper(_activity, base64EncodedPublicKey);
		
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.e("GoogleInApp", "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.e("GoogleInApp", "Setup finished. result:"+result);
				Log.e("GoogleInApp", "Setup finished. result.isSuccess():"+result.isSuccess());
				
				if (!result.isSuccess()) {
					Log.e("GoogleInApp", "Setup finished.");
					showToastMessage(_activity.getResources().getString(RManager.string.msg_billing_system_setup_error));
					_activity.setResult(Activity.RESULT_CANCELED);
					_activity.finish();
					return;
				}
				
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
		
		
	}
	
	
	/**
	 * Same setup as the purchase path with inventory going to oneRestoreInventoryListener; on
	 * setup failure it only shows the setup-error toast and returns, neither reporting nor
	 * finishing.
	 */
	private void initHelperForOneRestore() {
		
		Log.e("GoogleInAppModule", "initHelperForOneRestore Creating IAB helper.");
		mHelper = new IabHelper(_activity, base64EncodedPublicKey);
		
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.e("GoogleInAppModule", "initHelperForOneRestore Starting setup. for restore");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.e("GoogleInAppModule", "initHelperForOneRestore Setup finished. for one restore");
				
				if (!result.isSuccess()) {
					showToastMessage(_activity.getResources().getString(RManager.string.msg_billing_system_setup_error));
					return;
				}
				
				Log.e("GoogleInAppModule", "initHelperForOneRestore Setup successful. Querying inventory.");
				
				mHelper.queryInventoryAsync(oneRestoreInventoryListener);
			}
		});
	}
	
	/**
	 * On setup failure a toast is shown and the search is reported as failed, as for a query that
	 * returns no inventory.
	 */
	private void initHelperForCheckManagedItemPurchaseHistory() {
		mHelper = new IabHelper(_activity, base64EncodedPublicKey);
		
		// Start setup. This is asynchronous and the specified listener
		// will be called once setup completes.
		Log.e("GoogleInAppModule", "initHelperForCheckManagedItemPurchaseHistory Starting setup");
		
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.e("GoogleInAppModule", "initHelperForCheckManagedItemPurchaseHistory Setup finished. result"+result.isSuccess());
				
				if (!result.isSuccess()) {
					showToastMessage(_activity.getResources().getString(RManager.string.msg_billing_system_setup_error));
					// Calls the inventory listener with a null inventory, so the search listener
					// still receives onSearchComplete(false) and the activity still finishes.
					checkAllManageItemPurchaseInventoryListener.onQueryInventoryFinished(result, null);
					return;
				}
				
				
				Log.e("GoogleInAppModule", "initHelperForCheckManagedItemPurchaseHistory Setup successful. Querying inventory.");
				
				mHelper.queryInventoryAsync(checkAllManageItemPurchaseInventoryListener);
			
			}
		});
	}
	
	/**
	 * The OK button has no listener, so pressing it only dismisses the dialog.
	 */
	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(_activity);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}
	
	
	/**
	 * Wraps signedData then signature in a JSON array, the same shape the managed-item search
	 * gives onPurchaseFound, and reports it for _currentProductId along with the
	 * msg_certify_failed string and a false flag.
	 */
	protected void onCompletePurchase(String signedData, String signature) {
		Log.e("", "onCompletePurchase PAYMENT_SUCCESS");
		Log.e("", "onCompletePurchase signedData:"+signedData + " signature:"+signature);
		JSONArray dataForServerAutharray = new JSONArray();
		dataForServerAutharray.put(signedData);
		dataForServerAutharray.put(signature);
		Log.e("", "onCompletePurchase resultListener:"+_resultListener + " _currentProductId:"+_currentProductId);
		if(_resultListener != null) _resultListener.onPurchaseSuccess(_currentProductId, _activity.getResources().getString(RManager.string.msg_certify_failed), false, _methodIndex, dataForServerAutharray, _iapItemInfoArray, _purchaseSpecificInfoArray);
		
	}
	
	/**
	 * Reports an error with null purchase data; onCancel passes the same arguments to the
	 * listener's cancel callback.
	 */
	protected void onError(String errorCode, String msg) {
		if(_resultListener != null) _resultListener.onError(errorCode, msg, false, _methodIndex, null, _iapItemInfoArray, _purchaseSpecificInfoArray);
	}
	
	protected void onCancel(String errorCode, String msg) {
		Log.e("GoogleInAppModule.onCancel", "errorCode"+errorCode+"msg"+msg);
		if(_resultListener != null) _resultListener.onCancel(errorCode, msg, false, _methodIndex, null, _iapItemInfoArray, _purchaseSpecificInfoArray);
	}
	
	/**
	 * Keeps the low 32 bits of the current time and takes the absolute value. Example: 4294967297
	 * ms, which is 2^32 + 1, casts to 1 and gives request code 1.
	 */
	private int createPurchaseRequestId() {
		long milliseconds = System.currentTimeMillis();
		return Math.abs((int) milliseconds);
	}

	/**
	 * Example: sku "gem_100" at 1000 ms gives "pl_1000_gem_100"; two calls for the same sku within
	 * one millisecond give identical payloads.
	 */
	private String createPayload(String sku) {
		long milliseconds = System.currentTimeMillis();
		String payload = (PAYLOAD_PREFIX + "_" + milliseconds + "_" + sku);
		
		return payload;
	}
	
	/**
	 * Passes the host's activity result to the helper and returns its answer; a helper must exist
	 * from an earlier init call with no destroy since.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return mHelper.handleActivityResult(requestCode, resultCode, data);
	}


}
