/*
 * Keeps the fields of an order form, sixteen strings and five ints, in memory and copies them to
 * and from an Android SharedPreferences file whose name the caller passes. Callers fill the fields
 * through the setters and then call savePreferences, which writes every field under a fixed key in
 * one editor and commits. loadPreferences reads the same keys back and overwrites every field.
 * Save and load are linked only through those key strings and the file name, so both sides must
 * use identical names.
 */
package com.nordalin.android.swappuzzle;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each instance holds its own copy of the values; two instances saved under the same str_key write
 * to the same file, and the later commit replaces each key the earlier one wrote.
 */
public class PrefOrderDataInfo {
	
	/**
	 * The initial values here match the defaults that loadPreferences passes, so a new instance
	 * and one loaded from a file with no saved keys hold identical values.
	 */
	private String str_buyer_name = "";
	/**
	 * The three numbered phone parts are saved and loaded as three separate strings; nothing in
	 * this class joins, trims or checks them.
	 */
	private String str_buyer_cellularPhone0 = "";
	private String str_buyer_cellularPhone1 = "";
	private String str_buyer_cellularPhone2 = "";
	private String str_buyer_phone0 = "";
	private String str_buyer_phone1 = "";
	private String str_buyer_phone2 = "";
	private String str_buyer_email = "";
	private String str_orderer_name = "";
	private String str_orderer_zipcode = "";
	private String str_orderer_phone0 = "";
	private String str_orderer_phone1 = "";
	private String str_orderer_phone2 = "";
	private String str_orderer_orderDay = "";
	private String str_orderer_note = "";
	private String str_addr_desc = "";
	/**
	 * -1 lies outside any index of 0 or above, and it is also the value loadPreferences returns
	 * when the key was never written.
	 */
	private int i_payment = -1;
	private int i_regionSpinner1 = -1;
	private int i_regionSpinner2 = -1;
	private int i_regionSpinner3 = -1;
	private int i_regionSpinner4 = -1;
	
	/**
	 * Holds 0, the value of the platform's private file mode, so the preferences file is opened
	 * for this application only.
	 */
	private static final int MODE_PRIVATE = 0;
	
	/**
	 * str_key is the preferences file name, so each distinct key keeps its own independent copy of
	 * the form.
	 */
	public void savePreferences(String str_key, Context context){
		
		SharedPreferences pref = context.getSharedPreferences(str_key, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        
        // Each key string is the field name without its type prefix, and it must match the key
        // read in loadPreferences letter for letter; if a key is renamed on one side only, that
        // value loads as its default.
        editor.putString("buyer_name", str_buyer_name);
        editor.putString("buyer_cellularPhone0", str_buyer_cellularPhone0);
        editor.putString("buyer_cellularPhone1", str_buyer_cellularPhone1);
        editor.putString("buyer_cellularPhone2", str_buyer_cellularPhone2);
        editor.putString("buyer_phone0", str_buyer_phone0);
        editor.putString("buyer_phone1", str_buyer_phone1);
        editor.putString("buyer_phone2", str_buyer_phone2);
        editor.putString("buyer_email", str_buyer_email);
        editor.putString("orderer_name", str_orderer_name);
        editor.putString("orderer_zipcode", str_orderer_zipcode);
        editor.putString("orderer_phone0", str_orderer_phone0);
        editor.putString("orderer_phone1", str_orderer_phone1);
        editor.putString("orderer_phone2", str_orderer_phone2);
        editor.putString("orderer_orderDay", str_orderer_orderDay);
        editor.putString("orderer_note", str_orderer_note);
        editor.putString("addr_desc", str_addr_desc);
        // The five int fields go through putInt, and loadPreferences reads them with getInt; if a
        // key held a string instead, getInt would throw ClassCastException.
        editor.putInt("payment", i_payment);
        editor.putInt("regionSpinner1", i_regionSpinner1);
        editor.putInt("regionSpinner2", i_regionSpinner2);
        editor.putInt("regionSpinner3", i_regionSpinner3);
        editor.putInt("regionSpinner4", i_regionSpinner4);
        
        // None of the puts above reaches the file until this call; commit writes synchronously
        // before returning, so a loadPreferences with the same key right afterwards sees these
        // values.
        editor.commit();
	}
	
	/**
	 * Overwrites every field, including values set through setters but never saved; a key absent
	 * from the file yields the default, so loading from an unused str_key resets the object to its
	 * initial state.
	 */
	public void loadPreferences(String str_key, Context context){
		
		SharedPreferences pref = context.getSharedPreferences(str_key, MODE_PRIVATE);
        
        str_buyer_name = pref.getString("buyer_name", "");
        str_buyer_cellularPhone0 = pref.getString("buyer_cellularPhone0", "");
        str_buyer_cellularPhone1 = pref.getString("buyer_cellularPhone1", "");
        str_buyer_cellularPhone2 = pref.getString("buyer_cellularPhone2", "");
        str_buyer_phone0 = pref.getString("buyer_phone0", "");
        str_buyer_phone1 = pref.getString("buyer_phone1", "");
        str_buyer_phone2 = pref.getString("buyer_phone2", "");
        str_buyer_email = pref.getString("buyer_email", "");
        str_orderer_name = pref.getString("orderer_name", "");
        str_orderer_zipcode = pref.getString("orderer_zipcode", "");
        str_orderer_phone0 = pref.getString("orderer_phone0", "");
        str_orderer_phone1 = pref.getString("orderer_phone1", "");
        str_orderer_phone2 = pref.getString("orderer_phone2", "");
        str_orderer_orderDay = pref.getString("orderer_orderDay", "");
        str_orderer_note = pref.getString("orderer_note", "");
        str_addr_desc = pref.getString("addr_desc", "");
        // Same -1 default as the field initializer, keeping the never-saved and never-loaded
        // states identical.
        i_payment = pref.getInt("payment", -1);
        i_regionSpinner1 = pref.getInt("regionSpinner1", -1);
        i_regionSpinner2 = pref.getInt("regionSpinner2", -1);
        i_regionSpinner3 = pref.getInt("regionSpinner3", -1);
        i_regionSpinner4 = pref.getInt("regionSpinner4", -1);
	}
	
	/**
	 * The accessors neither validate nor copy; a value set here stays in memory only until
	 * savePreferences writes it or loadPreferences replaces it.
	 */
	public String getStr_buyer_name() {
		return str_buyer_name;
	}
	public void setStr_buyer_name(String str_buyer_name) {
		this.str_buyer_name = str_buyer_name;
	}
	public String getStr_buyer_cellularPhone0() {
		return str_buyer_cellularPhone0;
	}
	public void setStr_buyer_cellularPhone0(String str_buyer_cellularPhone0) {
		this.str_buyer_cellularPhone0 = str_buyer_cellularPhone0;
	}
	public String getStr_buyer_cellularPhone1() {
		return str_buyer_cellularPhone1;
	}
	public void setStr_buyer_cellularPhone1(String str_buyer_cellularPhone1) {
		this.str_buyer_cellularPhone1 = str_buyer_cellularPhone1;
	}
	public String getStr_buyer_cellularPhone2() {
		return str_buyer_cellularPhone2;
	}
	public void setStr_buyer_cellularPhone2(String str_buyer_cellularPhone2) {
		this.str_buyer_cellularPhone2 = str_buyer_cellularPhone2;
	}
	public String getStr_buyer_phone0() {
		return str_buyer_phone0;
	}
	public void setStr_buyer_phone0(String str_buyer_phone0) {
		this.str_buyer_phone0 = str_buyer_phone0;
	}
	public String getStr_buyer_phone1() {
		return str_buyer_phone1;
	}
	public void setStr_buyer_phone1(String str_buyer_phone1) {
		this.str_buyer_phone1 = str_buyer_phone1;
	}
	public String getStr_buyer_phone2() {
		return str_buyer_phone2;
	}
	public void setStr_buyer_phone2(String str_buyer_phone2) {
		this.str_buyer_phone2 = str_buyer_phone2;
	}
	public String getStr_buyer_email() {
		return str_buyer_email;
	}
	public void setStr_buyer_email(String str_buyer_email) {
		this.str_buyer_email = str_buyer_email;
	}
	public String getStr_orderer_name() {
		return str_orderer_name;
	}
	public void setStr_orderer_name(String str_orderer_name) {
		this.str_orderer_name = str_orderer_name;
	}
	public String getStr_orderer_zipcode() {
		return str_orderer_zipcode;
	}
	public void setStr_orderer_zipcode(String str_orderer_zipcode) {
		this.str_orderer_zipcode = str_orderer_zipcode;
	}
	public String getStr_orderer_phone0() {
		return str_orderer_phone0;
	}
	public void setStr_orderer_phone0(String str_orderer_phone0) {
		this.str_orderer_phone0 = str_orderer_phone0;
	}
	public String getStr_orderer_phone1() {
		return str_orderer_phone1;
	}
	public void setStr_orderer_phone1(String str_orderer_phone1) {
		this.str_orderer_phone1 = str_orderer_phone1;
	}
	public String getStr_orderer_phone2() {
		return str_orderer_phone2;
	}
	public void setStr_orderer_phone2(String str_orderer_phone2) {
		this.str_orderer_phone2 = str_orderer_phone2;
	}
	public String getStr_orderer_orderDay() {
		return str_orderer_orderDay;
	}
	public void setStr_orderer_orderDay(String str_orderer_orderDay) {
		this.str_orderer_orderDay = str_orderer_orderDay;
	}
	public String getStr_orderer_note() {
		return str_orderer_note;
	}
	public void setStr_orderer_note(String str_orderer_note) {
		this.str_orderer_note = str_orderer_note;
	}
	public String getStr_addr_desc() {
		return str_addr_desc;
	}
	public void setStr_addr_desc(String str_addr_desc) {
		this.str_addr_desc = str_addr_desc;
	}
	public int getI_payment() {
		return i_payment;
	}
	public void setI_payment(int i_payment) {
		this.i_payment = i_payment;
	}
	public int getI_regionSpinner1() {
		return i_regionSpinner1;
	}
	public void setI_regionSpinner1(int i_regionSpinner1) {
		this.i_regionSpinner1 = i_regionSpinner1;
	}
	public int getI_regionSpinner2() {
		return i_regionSpinner2;
	}
	public void setI_regionSpinner2(int i_regionSpinner2) {
		this.i_regionSpinner2 = i_regionSpinner2;
	}
	public int getI_regionSpinner3() {
		return i_regionSpinner3;
	}
	public void setI_regionSpinner3(int i_regionSpinner3) {
		this.i_regionSpinner3 = i_regionSpinner3;
	}
	public int getI_regionSpinner4() {
		return i_regionSpinner4;
	}
	public void setI_regionSpinner4(int i_regionSpinner4) {
		this.i_regionSpinner4 = i_regionSpinner4;
	}
	/**
	 * Exposes the same mode value that savePreferences and loadPreferences pass when opening the
	 * file.
	 */
	public static int getModePrivate() {
		return MODE_PRIVATE;
	}

}
