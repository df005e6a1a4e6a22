/*
 * Holds a file name and a revealed flag, and converts them to and from a JSON object keyed
 * filename and reveal.
 */
package com.gardeto.android.viewer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 画像に関する拡張情報を持つクラス
 * 
 * JSONでシリアライズする場合の情報も持つ
 */
public class ImageExtraInfo {
	
	private static final String KEY_FILENAME = "filename";
	private static final String KEY_REVEAL = "reveal";
	
	/**
	 * ファイル名
	 */
	private String _fileName;
	public String getFileName() {
		return _fileName;
	}
	public void setFileName(String _fileName) {
		this._fileName = _fileName;
	}

	/**
	 * すでに表示されたか否か
	 */
	private boolean _reveal;

	public boolean isReveal() {
		return _reveal;
	}
	public void setReveal(boolean _reveal) {
		this._reveal = _reveal;
	}

	/**
	 * コンストラクタ
	 * 
	 * @param JSONString
	 */
	public ImageExtraInfo(String JSONString) {
		// A null string keeps the defaults: null name and false. Bad JSON or a missing key is only
		// logged, so fields read before the failure stay set. Example: a filename without reveal
		// keeps the name, with reveal false.
		if (JSONString != null) {
			try {
				JSONObject obj = new JSONObject(JSONString);

				this._fileName = obj.getString(KEY_FILENAME);
				this._reveal = obj.getBoolean(KEY_REVEAL);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * JSON形式の文字列を吐き出すメソッド
	 */
	public String getJSONString() {
		JSONObject obj = new JSONObject();

		// Returned as null if a put throws.
		String result = null;
		try {
			obj.put(KEY_FILENAME, this._fileName);
			obj.put(KEY_REVEAL, this._reveal);
			
			result = obj.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}


}
