/*
 * Converts between model objects and org.json.gardeto JSON values in both directions. Serializing
 * delegates to each model's own toJSONArray or toJSONObject. Deserializing finds, by reflection,
 * the first public method of the target class that carries the ParsableJSONArray or
 * ParsableJSONObject annotation, invokes it with the JSON value and no receiver, and caches that
 * Method per class in one of two static maps. Exceptions in toJSONArray and in the private parse
 * helpers are swallowed and give null, and the list variants keep one entry per input element.
 */
package com.gardeto.network;

import com.gardeto.network.model.InterfaceJSONArray;
import com.gardeto.network.model.InterfaceJSONObject;
import com.gardeto.network.model.ParsableJSONArray;
import com.gardeto.network.model.ParsableJSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;
import org.json.gardeto.JSONObject;

public class NemoJSONUtil {
	/**
	 * These per-class caches are plain static HashMaps shared by all callers; a class without an
	 * annotated method is never stored, so it is searched again on every call.
	 */
	private static Map<Class<?>, Method> parseJSONArrayMethodMap 	= new HashMap<Class<?>, Method>();
	private static Map<Class<?>, Method> parseJSONObjectMethodMap 	= new HashMap<Class<?>, Method>();

	/**
	 * A JSONException from the model is swallowed and yields null, the same result as null input.
	 */
	public static <T extends InterfaceJSONArray> JSONArray toJSONArray(T data) {
		JSONArray json = null;
		if (data == null) {
			json = null;
		} else {
			try {
				json = data.toJSONArray();
			} catch (JSONException e) {
			}
		}
		return json;
	}

	/**
	 * Unlike toJSONArray, no exception is caught here.
	 */
	public static <T extends InterfaceJSONObject> JSONObject toJSONObject(T data) {
		if (data == null) {
			return null;
		} else {
			return data.toJSONObject();
		}
	}

	/**
	 * One put per item, including null items and failed conversions, so the result has as many
	 * elements as the list.
	 */
	public static <T extends InterfaceJSONArray> JSONArray toJSONArrayArray(List<T> data) {
		JSONArray json = null;
		if (data == null) {
			json = null;
		} else {
			json = new JSONArray();
			for (T item : data) {
				json.put(toJSONArray(item));
			}
		}
		return json;
	}

	public static <T extends InterfaceJSONObject> JSONArray toJSONObjectArray(List<T> data) {
		JSONArray json = null;
		if (data == null) {
			json = null;
		} else {
			json = new JSONArray();
			for (T item : data) {
				json.put(toJSONObject(item));
			}
		}
		return json;
	}

	/**
	 * A single argument that is already a JSONArray is returned as is, and a single
	 * InterfaceJSONArray is converted rather than wrapped; otherwise each argument becomes one
	 * element. Example: toJSONArray(1, "a", null) gives a three-element array holding 1, "a" and
	 * null. A null varargs array returns null.
	 */
	public static JSONArray toJSONArray(Object... args) {
		JSONArray json = null;
		Object argv = null;
		if (args != null) {
			if (args.length == 1) {
				argv = args[0];
				if (argv instanceof JSONArray) {
					json = ((JSONArray) args[0]);
					return json;
				} else
					if (argv instanceof InterfaceJSONArray) {
						json = toJSONArray((InterfaceJSONArray) argv);
						return json;
					}
			}
			json = new JSONArray();
			for (int x=0, len=args.length ; x<len ; x++) {
				argv = args[x];
				if (argv == null) {
					json.put(argv);
				} else
					if (argv instanceof Integer) {
						json.put(((Integer) argv).intValue());
					} else
					if (argv instanceof Boolean) {
						json.put(((Boolean) argv).booleanValue());
					} else
					if (argv instanceof String) {
						json.put((String) argv);
					} else
					if (argv instanceof JSONArray) {
						json.put((JSONArray) argv);
					} else
					if (argv instanceof JSONObject) {
						json.put((JSONObject) argv);
					} else
					if (argv instanceof InterfaceJSONArray) {
						json.put(toJSONArray((InterfaceJSONArray) argv));
					} else
					if (argv instanceof InterfaceJSONObject) {
						json.put(toJSONObject((InterfaceJSONObject) argv));
					} else {
						json.put(argv);
					}
			}
		}
		return json;
	}

	/**
	 * Looks up the cached method, else searches for it and caches it. It is invoked with a null
	 * receiver, so only a static method taking one JSONArray produces a result; a missing method
	 * or any invocation error yields null.
	 */
	private static <T extends InterfaceJSONArray> T parseJSONArray(Class<T> clazz, JSONArray data) {
		T result = null;
		InterfaceJSONArray buf = null;
		Method mtParse = null;
		Method mtItem = null;
		if (data != null && clazz != null) {
			mtParse = parseJSONArrayMethodMap.get(clazz);
			if (mtParse == null) {
				mtItem = findAnnotationMethod(clazz, ParsableJSONArray.class);
				if (mtItem != null) {
					parseJSONArrayMethodMap.put(clazz, mtItem);
					mtParse = parseJSONArrayMethodMap.get(clazz);
				}
			}
			if (mtParse != null) {
				try {
					buf = (InterfaceJSONArray)mtParse.invoke(null, new Object[]{data});
					if (buf != null) {
						result = (T)buf;
					}
				} catch (Exception e) {
				}
			}
		}
		return result;
	}

	/**
	 * Same lookup, caching and static invocation as parseJSONArray, using ParsableJSONObject and
	 * the object-method cache.
	 */
	private static <T extends InterfaceJSONObject> T parseJSONObject(Class<T> clazz, JSONObject data) {
		T result = null;
		InterfaceJSONObject buf = null;
		Method mtParse = null;
		Method mtItem = null;
		if (data != null && clazz != null) {
			mtParse = parseJSONObjectMethodMap.get(clazz);
			if (mtParse == null) {
				mtItem = findAnnotationMethod(clazz, ParsableJSONObject.class);
				if (mtItem != null) {
					parseJSONObjectMethodMap.put(clazz, mtItem);
					mtParse = parseJSONObjectMethodMap.get(clazz);
				}
			}
			if (mtParse != null) {
				try {
					buf = (InterfaceJSONObject)mtParse.invoke(null, new Object[]{data});
					if (buf != null) {
						result = (T)buf;
					}
				} catch (Exception e) {
				}
			}
		}
		return result;
	}

	/**
	 * optJSONArray turns elements that are not arrays into null entries, so the list length always
	 * equals data.length(). Null data or a null class gives null, not an empty list.
	 */
	public static <T extends InterfaceJSONArray> List<T> parseJSONArrayArray(Class<T> clazz, JSONArray data) {
		T item = null;
		List<T> list = null;
		int x = 0;
		int len = 0;
		if (data != null && clazz != null) {
			len  = data.length();
			list = new ArrayList<T>();
			for (x=0 ; x<len ; x++) {
				JSONArray buf = data.optJSONArray(x);
				item = parseJSONArray(clazz, buf);
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * Same rules as parseJSONArrayArray, with optJSONObject and parseJSONObject.
	 */
	public static <T extends InterfaceJSONObject> List<T> parseJSONObjectArray(Class<T> clazz, JSONArray data) {
		T item = null;
		List<T> list = null;
		int x = 0;
		int len = 0;
		if (data != null && clazz != null) {
			len  = data.length();
			list = new ArrayList<T>();
			for (x=0 ; x<len ; x++) {
				JSONObject buf = data.optJSONObject(x);
				item = parseJSONObject(clazz, buf);
				list.add(item);
			}
		}
		return list;
	}

	/**
	 * Null data throws, because length() is called without a check; the list holds one entry per
	 * element.
	 */
	public static List<String> parseStringArray(JSONArray data) {
		int x=0, len  = data.length();
		List<String> list = new ArrayList<String>();
		for (x=0 ; x<len ; x++) {
			String buf = data.optString(x, null);
			list.add(buf);
		}
		return list;
	}

	/**
	 * Only public methods, inherited ones included, are searched, and getMethods returns them in
	 * no fixed order, so when several carry the annotation which one is chosen is not defined.
	 */
	private static <T extends Annotation> Method findAnnotationMethod(Class<?> clazz, Class<T> anno) {
		// get all the methods of the class
		Method[] mtList = clazz.getMethods();

		// return the first method carrying the annotation
		for(Method method: mtList) {
			T annos = method.getAnnotation(anno);
			if (annos != null) {
				return method;
			}
		}
		return null;
	}
	/**
	 * Joins the array's entries, each read with optString, into one string with no separator
	 * (region names such as prefecture, city and town follow each other). Null gives null.
	 */
	public static String concatStr(JSONArray data) {
		if (data == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Example: entries "A", "B" and "C" give "ABC"; an empty array gives an empty string.
		for (int x=0, len=data.length() ; x<len ; x++) {
			sb.append(data.optString(x));
		}
		return sb.toString();
	}
}
