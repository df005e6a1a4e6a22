/*
 * Keeps a list of product ids and a list of dates supplied by the caller, and reports whether a
 * given product id appears in the id list.
 */
package com.gardeto.android.server;

import java.util.ArrayList;

public class Product {
	private ArrayList<String> pIdList;
	private ArrayList<String> dateList;

	/**
	 * Scans the list in order with equals, so pid must be non-null and setPidList must have been
	 * called first.
	 */
	public boolean isPurchased(String pid){
		for (int i = 0; i < pIdList.size(); i++){
			if (pid.equals(pIdList.get(i))){
				return true;
			}
		}
		return false;
	}

	public void isExpired(String date){
	}

	public void setPidList(ArrayList<String> _pIdList){
		pIdList = _pIdList;
	}

	public void setDateList(ArrayList<String> _dateList){
		dateList = _dateList;
	}
}
