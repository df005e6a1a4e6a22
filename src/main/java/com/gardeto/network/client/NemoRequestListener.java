package com.gardeto.network.client;

import org.json.gardeto.JSONArray;

/**
 * Receives the reply of a request: onSuccess for a reply with result code 100, onError otherwise.
 */
public interface NemoRequestListener {
    void onSuccess(JSONArray result);

    void onError(JSONArray result);
}
