/*
 * Static helpers for two jobs: turning loosely formatted date-time text into six numbers, a
 * formatted string or a calendar, and moving strings, ints and JSON-convertible objects into and
 * out of JSON arrays. Text parsing starts at extractSixNums, then extractSixNumsForDate widens
 * two-digit years, and the string and calendar loaders build on that. The JSON builders put a type
 * value first and the payload after it.
 */
package com.gardeto.network;

import com.gardeto.network.model.InterfaceJSONArray;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class NemoStringUtil {
	/**
	 * Pads the year to four digits and the other five fields to two, so 7 prints as 07.
	 */
	public static final String DEFAULT_STRING_FORMAT = "%04d-%02d-%02d %02d:%02d:%02d";
	/**
	 * Index i holds the decimal text of i, for 0 through 30 only.
	 */
	public static final String[] INT_TO_STRING = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30"};
	public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final SimpleDateFormat DEFAULT_DATE_FORMATTER = new SimpleDateFormat(DEFAULT_DATE_FORMAT); 
	
	/**
	 * Splits on runs of non-digits and parses up to six tokens; unfilled slots stay 0, so "12:34"
	 * gives [12,34,0,0,0,0]. Text that starts with a non-digit yields an empty first token,
	 * parseInt throws, and the catch returns all zeros; null text ends the same way. A token too
	 * large for an int stops parsing there and keeps the earlier values.
	 */
	public static int[] extractSixNums(String text) { 
	    int[] nums = new int[6];
	    try {
	    	int size = 6;
		    String[] toks = text.split("[\\D]+");
		    int len = toks.length;
		    for (int x = 0; x < len && x < size; x++) {
		    	nums[x] = Integer.parseInt(toks[x]);
		    }
		} catch (Exception e) {
		} 
	 
	    return nums;
	}
	
	/**
	 * A year below 50 gets 2000 added and one from 50 to 99 gets 1900, so 7 becomes 2007 and 85
	 * becomes 1985. Years of 100 and up are kept, and a failed parse (0) turns into 2000.
	 */
	public static int[] extractSixNumsForDate(String text) {
		int[] nums = extractSixNums(text);
		if (nums[0] < 50) {
			nums[0] += 2000;
		} else if (nums[0] < 100) {
			nums[0] += 1900;
		}
		return nums;
	}
	
	public static String loadStringDateFormat(String text) {
		int[] nums = extractSixNumsForDate(text);
		return String.format(DEFAULT_STRING_FORMAT, nums[0], nums[1], nums[2], nums[3], nums[4], nums[5]);
	}
	
	public static GregorianCalendar loadCalendarFromString(String text) {
		int[] nums = extractSixNumsForDate(text);
		if (nums[1] > 0) {
			// GregorianCalendar months are zero-based, so 1 through 12 map to 0 through 11; a
			// month of 0 is left at 0 instead of going negative.
			-- nums[1];
		}
		return new GregorianCalendar(nums[0], nums[1], nums[2], nums[3], nums[4], nums[5]);
	}

	public static String loadStringFromCalendar(Calendar cal) {
		return loadStringFromCalendar(DEFAULT_DATE_FORMATTER, cal);
	}
	
	public static String loadStringFromCalendar(String format, Calendar cal) {
		return loadStringFromCalendar(new SimpleDateFormat(format), cal);
	}

	public static String loadStringFromCalendar(DateFormat format, Calendar cal) {
		// The millisecond value is passed as a Number, which DateFormat.format accepts.
		return format.format(cal.getTimeInMillis());
	}
	
	/**
	 * Starts from the current time in the default time zone and locale.
	 */
	public static Calendar calendarAdd(int ope, int diff) {
		GregorianCalendar now = new GregorianCalendar();
		return calendarAdd(now, ope, diff);
	}

	/**
	 * Changes and returns the calendar passed in. Any unknown ope value adds days, and the hour
	 * case uses Calendar.HOUR, which add treats as a plain count of hours.
	 */
	public static Calendar calendarAdd(Calendar now, int ope, int diff) {
		int calField;
		switch (ope) {
		case NemoRequestConstants.ENUM_FORMAT_YEAR:
			calField = Calendar.YEAR;
			break;
		case NemoRequestConstants.ENUM_FORMAT_MONTH:
			calField = Calendar.MONTH;
			break;
		case NemoRequestConstants.ENUM_FORMAT_HOUR:
			calField = Calendar.HOUR;
			break;
		case NemoRequestConstants.ENUM_FORMAT_MINUTE:
			calField = Calendar.MINUTE;
			break;
		default:
			calField = Calendar.DATE;
			break;
		}
		now.add(calField, diff);
		return now;
	}
	
	
	
	public static void main(String[] args) {
	}

	public static JSONArray getJSONArrayString(String jsonString) throws JSONException {
		JSONArray jsonArray;
		jsonArray = new JSONArray(jsonString);
		return jsonArray;
	}
	
	/**
	 * Keeps one string per element, in order; Java nulls stay null and other values go through
	 * String.valueOf, so 5 becomes "5".
	 */
	public static String[] getSplitStringFromJSONArray(JSONArray jsonArray) {
		int len = jsonArray.length();
		String[] buf = new String[len];
		for (int x=0; x<len; x++) {
			Object item = jsonArray.opt(x);
			buf[x] = item == null ? null : String.valueOf(item);
		}
		return buf;
	}
	
	/**
	 * Returns null for null, empty or unparseable text instead of throwing.
	 */
	public static String[] getSplitString(String jsonString) {
		String[] ss = null;
		if (jsonString != null && jsonString.length() != 0) {
			JSONArray jsonArray;
			try {
				jsonArray = new JSONArray(jsonString);
			} catch (Exception e) {
				return ss;
			}
			ss = getSplitStringFromJSONArray(jsonArray);
		}
		return ss;
	}
	
	/**
	 * True for any two-character text, such as [], the shortest serialized empty array; null
	 * throws.
	 */
	static boolean isEmptyContents(String jsonString) {
		return jsonString.length() == 2 ;
	}

	public static JSONArray toJsonArray(String type, String... values) {
		JSONArray array = new JSONArray();
		array.put(type);
		for (int i=0; i<values.length; ++i) {
			array.put(values[i]);
		}
		return array;
	}

	public static String toJsonString(String type, String... values) {
		JSONArray array = new JSONArray();
		array.put(type);
		for (int i=0; i<values.length; ++i) {
			array.put(values[i]);
		}
		return array.toString();
	}
	
	public static String toJsonString(int type, int value) {
		JSONArray array = new JSONArray();
		array.put(type);
		array.put(value);
		return array.toString();
	}
	
	/**
	 * The type goes in as text, so element 0 is "5", not 5.
	 */
	public static String toJsonString(int type, InterfaceJSONArray... args) {
		return toJsonString(String.valueOf(type), args);
	}
	
	/**
	 * Null entries are skipped instead of stored; a conversion failure stops the loop but keeps
	 * the elements already added.
	 */
	public static String toJsonString(String type, InterfaceJSONArray... args) {
		JSONArray array = new JSONArray();
		array.put(type);
		if (args != null) {
			try {
				for (InterfaceJSONArray value : args) {
					if (value != null) {
						array.put(value.toJSONArray());
					}
				}
			} catch (JSONException e) {
			}
		}
		return array.toString();
	}
	
	public static String toJsonString(int type, List<InterfaceJSONArray> args) {
		return toJsonString(String.valueOf(type), args);
	}
	
	/**
	 * Same rules as the varargs form: nulls are skipped, and a failure ends the loop early.
	 */
	public static String toJsonString(String type, List<InterfaceJSONArray> args) {
		JSONArray array = new JSONArray();
		array.put(type);

		if (args != null) {
			try {
				for (InterfaceJSONArray value : args) {
					if (value != null) {
						array.put(value.toJSONArray());
					}
				}
			} catch (JSONException e) {
			}
		}
		return array.toString();
	}
	
	/**
	 * Each row becomes a nested array, so {{1,2},{3}} gives [[1,2],[3]].
	 */
	public static JSONArray toJSONArray(int[][] array) {
		JSONArray jsonArray = new JSONArray();
		for (int i=0; i<array.length; ++i) {
			jsonArray.put(toJSONArray(array[i]));
		}
		return jsonArray;
	}

	public static JSONArray toJSONArray(int[] array) {
		JSONArray jsonArray = new JSONArray();
		for (int i=0; i<array.length; ++i) {
			jsonArray.put(array[i]);
		}
		return jsonArray;
	}
	
	public static int[][] getIntArray2(JSONArray jsonArray) throws JSONException {
		int len = jsonArray.length();
		int[][] buf = new int[len][];
		for (int x=0; x<len; ++x) {
			buf[x] = getIntArray(jsonArray.optJSONArray(x));
		}
		return buf;
	}
	
	public static int[][] getIntArray2(String jsonString) throws JSONException {
		return getIntArray2(new JSONArray(jsonString));
	}
	
	public static int[] getIntArray(JSONArray jsonArray) throws JSONException {
		int len = jsonArray.length();
		int[] buf = new int[len];
		for (int x=0; x<len; ++x) {
			// Read with optInt, so a non-numeric entry gives the library's default value instead
			// of throwing.
			buf[x] = jsonArray.optInt(x);
		}
		return buf;
	}
	
	public static int[] getIntArray(String jsonString) throws JSONException {
		return getIntArray(new JSONArray(jsonString));
	}
}
