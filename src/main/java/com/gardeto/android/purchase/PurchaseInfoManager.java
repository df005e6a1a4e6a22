/*
 * Keeps an in-memory list of PurchaseInfo records backed by one named file. It loads the list,
 * searches it by item type, removes matches and writes it back. loadPurchaseInfoList must run
 * first, because it creates the list that every other method reads and locks on. Records are
 * rebuilt through the configured class's no-argument constructor and initFromJSONArray, and saved
 * as an array of each record's getJSONArray. Searches walk backward from the last added record, so
 * the newest match wins.
 */
package com.gardeto.android.purchase;

import android.content.Context;
import android.util.Log;

import com.gardeto.android.util.JSONArrayUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class PurchaseInfoManager {

	private ArrayList<PurchaseInfo> _purchaseInfoList;
	private Context _context;
	private String _fileName;
	/**
	 * The concrete PurchaseInfo class instantiated for each stored entry; it needs an accessible
	 * no-argument constructor, as GardetoPurchaseRequest and PurchaseResult have.
	 */
	private Class _purchaseInfoClass;


	PurchaseInfoManager(Context context, String fileName, Class purchaseInfoClass) {
		this._context = context;
		this._fileName = fileName;
		this._purchaseInfoClass = purchaseInfoClass;
	}


	void loadPurchaseInfoList(){

		// Replacing the list on each call means a reload drops any records registered but not yet
		// stored.
		_purchaseInfoList = new ArrayList<PurchaseInfo>();

		JSONArray purchaseRequestListArray = JSONArrayUtil.loadJSONArray(_context, "_-_", this._fileName);

		Log.e("PurchaseInfoManager.loadPurchaseInfoList" + ":" +this._fileName, "");
	    // When nothing is loaded, the list simply stays empty.
	    if (purchaseRequestListArray != null) {
	        for (int i = 0; i < purchaseRequestListArray.length(); i++){
	        	// Each entry is built inside its own try, so one bad entry is printed and skipped
	        	// while the rest still load. A bad entry is one whose slot is not an array or
	        	// whose class cannot be instantiated.
	        	try {
	        		JSONArray purchaseInfoArray = purchaseRequestListArray.optJSONArray(i);

	        		PurchaseInfo purchaseInfo;

						purchaseInfo = (PurchaseInfo)this._purchaseInfoClass.newInstance();
						purchaseInfo.initFromJSONArray(purchaseInfoArray);

		        		_purchaseInfoList.add(purchaseInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
	        }
	    }
	}

	/**
	 * Reports whether any record's item-info array holds the given type in slot 1, without
	 * removing anything. For example, item info ["a","sub"] matches productType "sub".
	 */
	boolean hasPurchaseInfo(String productType) {
		synchronized (_purchaseInfoList){
			Log.e("PurchaseInfoManager.hasPurchaseInfo" + ":" +this._fileName, " _purchaseInfoList:" + _purchaseInfoList);
			if (_purchaseInfoList != null && !_purchaseInfoList.isEmpty()) {

				int purchaseInfoCount = _purchaseInfoList.size();
				Log.e("PurchaseInfoManager.hasPurchaseInfo" + ":" +this._fileName, "productType:" + productType
						+ " _purchaseInfoList:" + purchaseInfoCount);
				for (int i = purchaseInfoCount - 1; i >= 0; i--) {
					try {
						PurchaseInfo purchaseInfo = _purchaseInfoList.get(i);

						JSONArray iapItemInfoArray = purchaseInfo.getPurchaseIAPItemInfoArray();
						Log.e("PurchaseInfoManager.hasPurchaseInfo", "PurchaseRequest index:" + i + " " + iapItemInfoArray);
						if (iapItemInfoArray != null) {
							// getString throws when slot 1 is missing, and the empty catch then
							// skips that record and keeps searching.
							String iapItemType = iapItemInfoArray.getString(1);
							if (iapItemType.equals(productType)) {
								return true;
							}
						}
					} catch (JSONException e) {

					}
				}
			}

			return false;
		}

	}

	/**
	 * Works like hasPurchaseInfo but consumes the record: the newest match is removed and the
	 * whole list is rewritten to the file before the match is returned. Returns null when the list
	 * is empty or nothing matches.
	 */
	PurchaseInfo getPurchaseInfo(String productType) {
		synchronized (_purchaseInfoList){
			Log.e("PurchaseInfoManager.getPurchaseInfo" + ":" +this._fileName, "productType:" + productType + " _purchaseInfoList:" + _purchaseInfoList.size());
			if (_purchaseInfoList != null && !_purchaseInfoList.isEmpty()) {

				int purchaseInfoCount = _purchaseInfoList.size();
				Log.e("getUnclearedMarketPurchase", "PurchaseRequestListCount:" + purchaseInfoCount);
				PurchaseInfo purchaseInfo = null;
				int foundItemInfoIndex = -1;
				for (int i = purchaseInfoCount - 1; i >= 0; i--) {
					try {
						PurchaseInfo checkPurchaseInfo = _purchaseInfoList.get(i);

						JSONArray iapItemInfoArray = checkPurchaseInfo
								.getPurchaseIAPItemInfoArray();
						Log.e("getUnclearedMarketPurchase", "marketPurchaseState index:" + i + " " + iapItemInfoArray);
						if (iapItemInfoArray != null) {
							String iapItemType = iapItemInfoArray.getString(1);
							if (iapItemType.equals(productType)) {
								purchaseInfo = checkPurchaseInfo;
								foundItemInfoIndex = i;
								break;
							}
						}
					} catch (JSONException e) {

					}
				}

				// -1 is the not-found marker, so the file is rewritten only when something was
				// actually removed.
				if (foundItemInfoIndex != -1) {
					_purchaseInfoList.remove(foundItemInfoIndex);
					// storePurchaseInfo locks the same list again, which Java allows because
					// synchronized locks are reentrant.
					storePurchaseInfo();
				}
				return purchaseInfo;
			} else {
				return null;
			}
		}
	}

	/**
	 * Writes every record, oldest first, replacing the file's contents with the current list.
	 */
	void storePurchaseInfo() {
		synchronized (_purchaseInfoList){

			Log.e("PurchaseInfoManager.storePurchaseInfo" + ":" +this._fileName, " _purchaseInfoList:" + _purchaseInfoList.size());

			JSONArray array = new JSONArray();
			Iterator<PurchaseInfo> purchaseStateIterator = _purchaseInfoList.iterator();
			while (purchaseStateIterator.hasNext()) {
				PurchaseInfo marketPurchaseState = purchaseStateIterator.next();
				JSONArray jsonArray = marketPurchaseState.getJSONArray();
				array.put(jsonArray);
			}

			JSONArrayUtil.saveJSONArray(_context, array, this._fileName);
		}

	}
	/**
	 * Writes only the capped, newest-first slice built by getJSONArray(int), so the file holds the
	 * list in reverse order and a later load keeps that reversed order.
	 */
	void storePurchaseInfo(int countMaxStoringInfo) {
		Log.e("PurchaseInfoManager.storePurchaseInfo" + ":" +this._fileName, " _purchaseInfoList:" + _purchaseInfoList.size());

		synchronized (_purchaseInfoList){
			JSONArrayUtil.saveJSONArray(_context, getJSONArray(countMaxStoringInfo), this._fileName);


		}
	}


	/**
	 * Adds the record to memory only; nothing reaches the file until one of the store methods
	 * runs.
	 */
	void registerPurchaseInfo(PurchaseInfo marketPurchaseState) {

		// This log line calls getJSONArray on the argument, so a null argument throws here, before
		// the lock is taken.
		Log.e("PurchaseInfoManager.registerPurchaseInfo", "_purchaseInfoList:" + _purchaseInfoList.size() + ":" + marketPurchaseState.getJSONArray().toString());
		synchronized (_purchaseInfoList){
			Log.e("PurchaseInfoManager.registerPurchaseInfo", "registerPurchaseInfo :: marketPurchaseState="
					+ marketPurchaseState);
			_purchaseInfoList.add(marketPurchaseState);
		}
	}

	/**
	 * Removes and returns the newest record whose item-info array equals the given one by
	 * JSONArrayUtil.equalJSONArrayContents. A null argument or no match returns null. Unlike
	 * getPurchaseInfo, it does not rewrite the file.
	 */
	PurchaseInfo unregisterPurchaseInfo(JSONArray purchaseIAPItemInfoArray) {

		if (purchaseIAPItemInfoArray == null) {
			Log.e("PurchaseInfoManager.unregisterPurchaseInfo" + ":" +this._fileName, "_purchaseInfoList:" + _purchaseInfoList.size() + " purchaseIAPItemInfoArray null");
		}
		else {
			Log.e("PurchaseInfoManager.unregisterPurchaseInfo" + ":" +this._fileName, "_purchaseInfoList:" + _purchaseInfoList.size() + " purchaseIAPItemInfoArray " + purchaseIAPItemInfoArray.toString());
		}


		if (purchaseIAPItemInfoArray != null) {
			synchronized (_purchaseInfoList){

			int marketPurchaseStateCount = _purchaseInfoList.size();
			Log.e("PurchaseInfoManager.unregisterPurchaseInfo", "purchaseInfoCount:" + marketPurchaseStateCount);
			// The walk runs backward so that the most recently added matching record is the one
			// removed.
			for (int i = marketPurchaseStateCount - 1; i >= 0; i--) {
				PurchaseInfo purchaseInfo = _purchaseInfoList.get(i);

				Log.e("PurchaseInfoManager.unregisterPurchaseInfo", "purchaseInfo index:" + i + ":" + purchaseInfo);

				if (JSONArrayUtil.equalJSONArrayContents(purchaseIAPItemInfoArray, purchaseInfo.getPurchaseIAPItemInfoArray())) {

					Log.e("PurchaseInfoManager.unregisterPurchaseInfo", "purchaseInfo equals found index:" + i + " " + purchaseInfo.getPurchaseIAPItemInfoArray());

					_purchaseInfoList.remove(i);
					return purchaseInfo;
				}
			}
		} }


		return null;
	}

	/**
	 * Collects up to countMax - 1 records, newest first, by indexing from the end of the list. For
	 * example, with 5 records and countMax 3, min(5, 2) = 2 gives indexes 4 and 3. A countMax of 1
	 * or less gives an empty array. The method takes no lock itself; storePurchaseInfo(int) calls
	 * it while holding the list's lock.
	 */
	public JSONArray getJSONArray(int countMax){
		JSONArray array = new JSONArray();
		int storedHistoryCount = _purchaseInfoList.size();
		int historyMax = Math.min(storedHistoryCount, countMax - 1);
		for(int i = 0; i < historyMax; i++){
			PurchaseInfo purchaseInfo = _purchaseInfoList.get(storedHistoryCount - 1 - i);

			array.put(purchaseInfo.getJSONArray());
		}
		return array;
	}


}
