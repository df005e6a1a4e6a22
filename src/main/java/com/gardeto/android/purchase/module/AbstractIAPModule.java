/*
 * Drives an in-app purchase screen. init reads the launch settings from a Bundle. When payment is
 * selectable, start refreshes item details from the server (or skips that in nonItemMode) and then
 * builds a list view through the subclass's loadIapModuleView. When it is not selectable, start
 * buys the first item of the local list directly. Every chosen item passes through selectIapItem,
 * which checks tickets and point balances, then routes it by its payment server value to a ticket
 * use or a market purchase, and results go to the optional IAPModuleListener. start does nothing
 * until init has set an app id.
 */
package com.gardeto.android.purchase.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.gardeto.android.auto.RManager;
import com.gardeto.android.item.MyItemManager;
import com.gardeto.android.item.MyPointManager;
import com.gardeto.android.market.MarketSpecificInfo;
import com.gardeto.android.purchase.IAPItem;
import com.gardeto.android.purchase.IAPItemManager;
import com.gardeto.android.purchase.PurchaseManager;
import com.gardeto.android.util.NemoPopup;
import com.gardeto.network.client.NemoRequest;
import com.gardeto.network.client.NemoRequestListener;
import com.gardeto.network.client.UserAccountManager;

import java.util.ArrayList;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public abstract class AbstractIAPModule {

	public static final String SHARED_DATA_POINT = "111";
	public static final String KEY_CASHPOINT = "0";
	public static final String KEY_BONUSCOIN = "1";

	/**
	 * Codes passed to onGeneralError by selectIapItem when the ticket, bonus coin or cash point
	 * check fails.
	 */
	public static final int ERROR_NO_TICKET = 0;
	public static final int ERROR_NO_BONUSCOIN = 1;
	public static final int ERROR_NO_CASHPOINT = 2;

	protected Activity _context;
	protected String _appId;
	protected String _productTypeOrID;
	/**
	 * Stays 0 when the bundle has no int under its key.
	 */
	protected int _methodIndex = 0;
	protected JSONArray _purchaseSpecificInfo;
	protected JSONArray _iapItemInfo;
	protected ArrayList<IAPItem> _allIapItemList;
	protected IAPModuleListener _moduleListener;
	/**
	 * When true, start shows the item list for the user to choose; when false it purchases the
	 * first listed item without building any view.
	 */
	protected boolean _paySelectable;
	protected boolean fullScreen;
	/**
	 * When set, start skips the server refresh and requestItemDetailInfo returns at once.
	 */
	protected boolean nonItemMode;
	
	

	/**
	 * Balances cached by updateItemInfo and compared in selectIapItem; on paths that never run
	 * updateItemInfo (not selectable, or nonItemMode) they stay 0, so any item requiring points
	 * fails its check there.
	 */
	protected int _currentBonusCoin;
	protected int _currentCashPoint;

	protected View _iapModuleView;
	protected ListView _iapItemlistView;

	public AbstractIAPModule() {
		super();
	}

	public AbstractIAPModule(Activity context, Bundle bundle) {
		init(context, bundle);
	}

	public void setModuleListener(IAPModuleListener listener) {
		_moduleListener = listener;
	}

	public boolean isPaySelectable() {
		return _paySelectable;
	}

	public void setPaySelectable(boolean paySelectable) {
		_paySelectable = paySelectable;
	}

	public Context getContext() {
		return _context;
	}

	/**
	 * サーバからのアイテム情報を使わずに、ローカルのアイテム情報で決済を行うためのフラグ
	 * @param mode
	 */
	protected void setNonItemMode(boolean mode) {
		nonItemMode = mode;
	}

	protected void setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

	public boolean isFullScreen() {
		return fullScreen;
	}

	protected void setIapItemList(ArrayList<IAPItem> iapItemList) {
		_allIapItemList = iapItemList;
	}

	protected ArrayList<IAPItem> getIapItemList() {
		return _allIapItemList;
	}

	/**
	 * After this, most methods would dereference a null _context, so the module must be
	 * re-initialised with init before further use.
	 */
	public void releaseResources() {
		_context = null;
		_iapModuleView = null;
		_iapItemlistView = null;
	}

	/**
	 * Sets only the values the bundle carries; a null bundle leaves all but the context at their
	 * defaults, and a purchase-specific string that is not a valid JSON array is ignored, keeping
	 * the previous value.
	 */
	public void init(Activity context, Bundle bundle) {
		_context = context;
		if (bundle != null) {
			_appId = bundle.getString("0");
			_productTypeOrID = bundle.getString("3");
			_methodIndex = bundle.getInt("5", 0);
			_paySelectable = bundle.getBoolean("6", false);
			try {
				String strPurchaseSpecificInfo = bundle.getString("9");
				if (strPurchaseSpecificInfo != null) {
					_purchaseSpecificInfo = new JSONArray(strPurchaseSpecificInfo);
				}
			} catch (JSONException e) {
				// nothing to do...
			}
		}
	}

	public void start() {
		if (_appId != null) {
			if (_paySelectable) {
				if (nonItemMode) {
					initIapItemList(_methodIndex, _productTypeOrID);
				} else {
					requestItemDetailInfo();
				}
			} else {
				// Non-selectable mode: no view is built and the first item is purchased
				// immediately; a null or empty list does nothing.
				_allIapItemList = IAPItemManager.getInstance(_context.getApplicationContext()).getIapItemList(_methodIndex, _productTypeOrID);
				if (_allIapItemList != null) {
					int size = _allIapItemList.size();
					if (size > 0) {
						IAPItem selectItem = _allIapItemList.get(0);
						selectIapItem(selectItem);
					}
				}
			}
		}
	}

	/**
	 * Both success and error of the server request land in updateResultListener, which reloads
	 * balances and builds the list either way, so the screen still appears from local data when
	 * the request fails.
	 */
	public void requestItemDetailInfo() {
		if(nonItemMode)
			return;
		UserAccountManager userAccountManager = null;
		userAccountManager = UserAccountManager.getCurrentInstance(_context.getApplicationContext());
		NemoRequest request = NemoRequest.getCurrentInstance(MarketSpecificInfo.getMarketId(), _context.getApplicationContext(), userAccountManager);
		request.updateItemDetailList(updateResultListener, 0, 0, 0);
	}

	protected void updateItemInfo() {
		_currentBonusCoin = MyPointManager.getInstance(_context.getApplicationContext()).getPoint("b");
		_currentCashPoint = MyPointManager.getInstance(_context.getApplicationContext()).getPoint("c");

		initIapItemList(_methodIndex, _productTypeOrID);
	}

	/**
	 * Checks run in order ticket, bonus coin, cash point; the first failure is reported through
	 * onGeneralError and stops the purchase. The returned string is empty on every path.
	 */
	protected String selectIapItem(IAPItem iapItem) {
		String error = "";

		if (iapItem.isUseTicket()) {
			MyItemManager manager = MyItemManager.getInstance(_context.getApplicationContext());
			iapItem.getProductIndex();
			String productType = iapItem.getProductType();
			String productGroup = iapItem.getProductGroup();
			int ticketNum = 0;
			// Tickets are pooled over all listed items sharing this item's type and group, e.g.
			// two matching items holding 1 and 0 tickets give 1, enough to proceed; a null type or
			// group matches nothing, giving 0 and the ticket error.
			for (int i = 0; i < _allIapItemList.size(); i++) {
				IAPItem item = _allIapItemList.get(i);
				if (productType != null && productType.equals(item.getProductType())) {
					if (productGroup != null && productGroup.equals(item.getProductGroup())) {
						String pi = item.getProductIndex() + "";
						ticketNum += manager.getItemCount(pi);
					}
				}
			}
			if (ticketNum <= 0) {
				if (_moduleListener != null) {
					_moduleListener.onGeneralError(ERROR_NO_TICKET);
				}
				return error;
			}
		}

		int requiredBonusCoin = iapItem.getRequiredBonusCoin();
		if (requiredBonusCoin > 0) {
			if (_currentBonusCoin < requiredBonusCoin) {
				if (_moduleListener != null) {
					_moduleListener.onGeneralError(ERROR_NO_BONUSCOIN);
				}
				return error;
			}
		}

		// Insufficient cash point is reported and the purchase does not proceed
		int requiredCashPoint = iapItem.getRequiredCashPoint();
		if (requiredCashPoint > 0) {
			if (_currentCashPoint < requiredCashPoint) {
				if (_moduleListener != null) {
					_moduleListener.onGeneralError(ERROR_NO_CASHPOINT);
				}
				return error;
			}
		}

		String marketProductId = iapItem.getMarketProductID();

		// Kept in a field so both purchase methods below can pass it to PurchaseManager.
		_iapItemInfo = iapItem.getInfoArray();

		// Payment server 1 consumes a ticket; 0 and 2 go to the market with that value passed as
		// the market id; any other value does nothing and no listener is called.
		int kind = iapItem.getPaymentServer();
		switch (kind) {
		case 1:
			purchaseFromGardeto();
			break;
		case 0:
		case 2:
			purchaseFromMarket(kind, marketProductId);
			break;
		default:
			// do nothing
			break;
		}

		return error;
	}

	/**
	 * The listener hears onPurchaseRequested only when PurchaseManager reports the purchase
	 * started; any exception shows the billing error alert instead.
	 */
	protected void purchaseFromMarket(int marketId, String marketProductId) {
		if (_appId != null || marketProductId != null) {
			try {
				boolean success = PurchaseManager.getInstance(_context.getApplicationContext()).startMarketPurchase(_context, _appId, marketId, marketProductId, _methodIndex, _iapItemInfo, _purchaseSpecificInfo, fullScreen);
				if (success) {
					if (_moduleListener != null) {
						_moduleListener.onPurchaseRequested();
					}
				}
			} catch (Exception e) {
				String message = _context.getResources().getString(RManager.string.msg_market_billing_error);
				NemoPopup.showAlertDialog(_context.getApplicationContext(), message);
			}
		}
	}

	/**
	 * Uses a ticket, shows the ticket-used toast and notifies the listener without checking any
	 * result from useTicket.
	 */
	protected void purchaseFromGardeto() {

		PurchaseManager.getInstance(_context.getApplicationContext()).useTicket(_context.getApplicationContext(), _appId, _productTypeOrID, _methodIndex, _iapItemInfo, _purchaseSpecificInfo);

		String message = _context.getApplicationContext().getResources().getString(RManager.string.text_ticket_used);
		NemoPopup.showToastMessage(_context.getApplicationContext(), message, true);

		if (_moduleListener != null) {
			_moduleListener.onPurchaseRequested();
		}
	}

	/**
	 * A null or empty list yields no callback at all; a failed view build reports onViewError, a
	 * successful one passes the built view to onViewLoaded.
	 */
	protected void initIapItemList(int methodIndex, String product) {

		loadIapItemList(methodIndex, product);

		if (_allIapItemList != null) {
			int size = _allIapItemList.size();
			if (size > 0) {
				boolean success = loadIapModuleView();
				if (success) {
					if (_moduleListener != null) {
						_moduleListener.onViewLoaded(_iapModuleView);
					}
				} else {
					if (_moduleListener != null) {
						_moduleListener.onViewError();
					}
				}
			}
		}
	}

	/**
	 * initIapItemList relies on this filling _allIapItemList before it checks the size.
	 */
	protected void loadIapItemList(int methodIndex, String product) {
		_allIapItemList = IAPItemManager.getInstance(_context.getApplicationContext()).getIapItemList(methodIndex, product);
	}

	/**
	 * Must set _iapModuleView before returning true, because that field is what onViewLoaded
	 * receives.
	 */
	protected abstract boolean loadIapModuleView();

	/**
	 * Both outcomes run updateItemInfo, so a failed refresh still builds the list from locally
	 * held item data.
	 */
	private NemoRequestListener updateResultListener = new NemoRequestListener() {
		@Override
		public void onError(JSONArray response) {
			updateItemInfo();
		}

		@Override
		public void onSuccess(JSONArray response) {
			updateItemInfo();
		}
	};

}
