package com.gardeto.network.model;

import org.json.gardeto.JSONArray;

/**
 * An action the server asks the client to take (NemoResponseConstants.MODE_ACT_*), written as
 * [code] or [code, next], where next holds what the action needs (e.g. the alert's texts).
 */
public class ActionCode implements InterfaceJSONArray {
    int code;
    JSONArray next;

    public ActionCode(int code) {
        this(code, null);
    }

    public ActionCode(int code, JSONArray next) {
        this.code = code;
        this.next = next;
    }

    @Override
    public JSONArray toJSONArray() {
        JSONArray pItem = new JSONArray();

        pItem.put(code);
        if (next != null) {
            pItem.put(next);
        }

        return pItem;
    }
}
