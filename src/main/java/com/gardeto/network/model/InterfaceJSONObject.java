/*
 * Contract for models that serialize themselves into a keyed JSON object.
 */
package com.gardeto.network.model;

import org.json.gardeto.JSONObject;

public interface InterfaceJSONObject
{
	abstract JSONObject toJSONObject();
}
