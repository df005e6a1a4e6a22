/*
 * Contract for models that serialize themselves into a positional JSON array.
 */
package com.gardeto.network.model;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public interface InterfaceJSONArray
{
	abstract JSONArray toJSONArray() throws JSONException;
}
