/*
 * Keeps a process-wide catalogue of in-app items, loaded from private SharedPreferences on the
 * first getInstance and replaced by setNewIapItemData. Each non-disabled item is indexed under
 * every comma-separated token of its product type in a purchase map, in a present map when
 * presentable, and by market product ID in a managed map when managed. getIapItemList reads these
 * maps and asks PurchaseManager to hide managed items already bought. The preferences file name
 * and the data key are both ITEM_DATA, with the revision stored beside the data.
 */
package com.gardeto.android.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.StringTokenizer;

import org.json.gardeto.JSONArray;

public class IAPItemManager {

	public static final String ITEM_DATA = "22";

	private static IAPItemManager _instance;
	private Context _context;
	private LinkedHashMap<String, IAPItem> _managedIapItemMap;
	private LinkedHashMap<String, ArrayList<IAPItem>> _iapItemForPurchaseHashMap;
	private LinkedHashMap<String, ArrayList<IAPItem>> _iapItemForPresentHashMap;
	private ArrayList<IAPItem> _allIapItemList;
	private int _revision;
	private static final ArrayList<IAPItem> emptyList = new ArrayList<IAPItem>(0);
	private static final String ITEM_DATA_REVISION = "0";

	/**
	 * Lazily creates the single instance; only the context passed on the first call is used to
	 * load saved data, and later calls ignore their argument.
	 */
	public static synchronized IAPItemManager getInstance(Context context) {
		if (_instance == null) {
			_instance = new IAPItemManager(context);
		}
		return _instance;
	}

	private IAPItemManager(Context context) {
		initDataVariable();
		loadLocalData(context);
	}
	
	private void initDataVariable() {
		_allIapItemList = new ArrayList<IAPItem>();
		_managedIapItemMap = new LinkedHashMap<String, IAPItem>();
		_iapItemForPurchaseHashMap = new LinkedHashMap<String, ArrayList<IAPItem>>();
		_iapItemForPresentHashMap = new LinkedHashMap<String, ArrayList<IAPItem>>();
	}

	/**
	 * Only the purchase map is checked, so items whose product type yields no tokens, such as an
	 * empty string, do not count as loaded.
	 */
	public boolean isItemLoaded() {
		if (_iapItemForPurchaseHashMap.size() > 0) {
			return true;
		}
		return false;
	}

	private void loadLocalData(Context context) {
		try {
			SharedPreferences itemPref = context.getSharedPreferences(ITEM_DATA, Context.MODE_PRIVATE);
			// Saved data is parsed only when a positive revision was stored; a parse failure is
			// printed and leaves whatever items were added before it.
			_revision = itemPref.getInt(ITEM_DATA_REVISION, 0);
			if (_revision > 0) {
				String iapItemDataString = itemPref.getString(ITEM_DATA, null);
				if (iapItemDataString != null) {
					JSONArray array = new JSONArray(iapItemDataString);
					initFromArray(array);
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getIapItemListRevision() {
		return _revision;
	}

	/**
	 * Writes the revision and the raw array text, rebuilds every collection from the new array,
	 * then commits synchronously, so in-memory state changes before the save finishes; collections
	 * handed out earlier are replaced, not cleared.
	 */
	public void setNewIapItemData(Activity activity, int newRevision, JSONArray newArray) {
		SharedPreferences itemPref = activity.getSharedPreferences(IAPItemManager.ITEM_DATA, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = itemPref.edit();
		_revision = newRevision;
		editor.putInt(ITEM_DATA_REVISION, _revision);
		editor.putString(ITEM_DATA, newArray.toString());
		initDataVariable();
		initFromArray(newArray);
		editor.commit();
	}

	/**
	 * Splits productTypes on commas, skipping empty tokens, and concatenates the per-type lists in
	 * token order, so asking for "A,B" returns an item filed under both types twice. Method
	 * indexes other than 0 and 4 yield an empty list.
	 */
	public ArrayList<IAPItem> getIapItemList(int methodIndex, String productTypes) {
		StringTokenizer st = new StringTokenizer(productTypes, ",");
		ArrayList<IAPItem> showingItemList = new ArrayList<IAPItem>();
		// method 0: items for purchase
		if (methodIndex == 0) {
			while (st.hasMoreTokens()) {
				String productType = st.nextToken();
				ArrayList<IAPItem> originalItemList = _iapItemForPurchaseHashMap.get(productType);
				if (originalItemList != null) {
					int originalItemCount = originalItemList.size();
					for (int i = 0; i < originalItemCount; i++) {
						IAPItem originalItem = originalItemList.get(i);
						if(originalItem.isManaged()){
							if(!isPurchasedItem(originalItem)){
								showingItemList.add(originalItem);
							}
						}
						else{
							showingItemList.add(originalItem);
						}
					}
				}
			}
		}
		// method 4: presentable items
		else if(methodIndex == 4){
			while (st.hasMoreTokens()) {
				String productType = st.nextToken();
				ArrayList<IAPItem> originalItemList = _iapItemForPresentHashMap.get(productType);
				if (originalItemList != null) {
					showingItemList.addAll(originalItemList);
				}
			}
		}
		return showingItemList;
	}

	private void initFromArray(JSONArray array) {
		int productItemCount = array.length();
		for (int i = 0; i < productItemCount; i++) {
			JSONArray iapItemArray = array.optJSONArray(i);
			IAPItem iapItem = new IAPItem(iapItemArray);
			if(!iapItem.isDisabled()){
				addIAPItem(iapItem);
			}
		}
	}

	/**
	 * Appends to the current collections without clearing them first, unlike setNewIapItemData;
	 * the raw list must hold only IAPItem objects or the cast throws.
	 */
	public void initFromList(ArrayList iapItemListFromASettings) {
		int iapItemCount = iapItemListFromASettings.size();
		for (int i = 0; i < iapItemCount; i++) {
			IAPItem iapItem = (IAPItem) iapItemListFromASettings.get(i);
			if(!iapItem.isDisabled()){
				addIAPItem(iapItem);
			}
		}
	}

	private void addIAPItem(IAPItem iapItem) {
		_allIapItemList.add(iapItem);
		String productTypes = iapItem.getProductType();
		StringTokenizer st = new StringTokenizer(productTypes, ",");
		while (st.hasMoreTokens()) {
			String productType = st.nextToken();

			ArrayList<IAPItem> iapItemForPurchaseList = _iapItemForPurchaseHashMap.get(productType);
			if (iapItemForPurchaseList == null) {
				iapItemForPurchaseList = new ArrayList<IAPItem>();
				_iapItemForPurchaseHashMap.put(productType, iapItemForPurchaseList);
			}
			iapItemForPurchaseList.add(iapItem);
			
			if(iapItem.isPresentable()){
				ArrayList<IAPItem> iapItemForPresentList = _iapItemForPresentHashMap.get(productType);
				if (iapItemForPresentList == null) {
					iapItemForPresentList = new ArrayList<IAPItem>();
					_iapItemForPresentHashMap.put(productType, iapItemForPresentList);
				}
				iapItemForPresentList.add(iapItem);
			}
			
		}
		// Managed items are keyed by market product ID, so a later item with the same ID replaces
		// the earlier one while keeping the earlier position in iteration order.
		if(iapItem.isManaged() && !iapItem.isDisabled()){
			_managedIapItemMap.put(iapItem.getMarketProductID(), iapItem);
		}
	}

	/**
	 * Returns the live map, not a copy; a reference kept across setNewIapItemData stops reflecting
	 * the new data.
	 */
	public LinkedHashMap<String, IAPItem> getManagedIapItemMap() {
		return _managedIapItemMap;
	}

	/**
	 * Only market-backed items are checked against purchases. The first two cases fall through to
	 * the shared break. GARDETO_ONLY and unknown server values count as not purchased.
	 */
	private boolean isPurchasedItem(IAPItem iapItem) {
		boolean result = false;
		String marketProductID = iapItem.getMarketProductID();
		switch (iapItem.getPaymentServer()) {
		case IAPItem.PAYMENT_SERVER_MARKET_AND_GARDETO:
		case IAPItem.PAYMENT_SERVER_MARKET_ONLY:
			result = PurchaseManager.getInstance(_context).hasManagedPurchasedItem(marketProductID);
		case IAPItem.PAYMENT_SERVER_GARDETO_ONLY:
			break;
		}
		return result;
	}
	
	public ArrayList<IAPItem> getAllIapItemList(){
		return _allIapItemList;
	}
}
