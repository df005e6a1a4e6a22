/*
 * Builds a JSON array reply of the form [type, mode, payload...]. A new response holds only a type
 * and the OK mode, and its array does not exist until one of the response or error methods runs.
 * Each of those methods calls init, which replaces the array with a fresh [type, mode], and then
 * appends the payload through the private put overloads, which choose a branch by each value's
 * runtime type. Error codes 401, 402 and 404 become mode 400 with the code as payload, and 403
 * becomes an action reply carrying a sign-in action. The static except helpers build an error
 * reply in one call.
 */
package com.gardeto.network;

import com.gardeto.network.model.ActionCode;
import com.gardeto.network.model.ActionManager;
import com.gardeto.network.model.InterfaceJSONArray;

import java.util.List;

import org.json.gardeto.JSONArray;
import org.json.gardeto.JSONException;

public class NemoResponse implements InterfaceJSONArray {
    public static final int DEFAULT_MODE = NemoResponseConstants.MODE_RES_OK;
    public static final int DEFAULT_TYPE = -1;
    /**
     * Typed as JSONArray so that put(NULL_ARRAY) resolves to the JSONArray overload; its value is
     * null and it is appended wherever a value is missing or fails to convert.
     */
    private static final JSONArray NULL_ARRAY = null;

    int type;
    int mode;
    /**
     * Stays null until init runs, so toJSONArray returns null on a response that no builder method
     * has touched yet.
     */
    JSONArray array = null;

    public NemoResponse(int type) {
        this.setType(type);
        this.setMode(NemoResponse.DEFAULT_MODE);
    }

    private void setType(int type) {
        this.type = type;
    }

    private void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Every builder calls this first, so a second builder call on the same object discards the
     * earlier payload instead of adding to it.
     */
    private void init() {
        array = new JSONArray();
        array.put(this.type);
        array.put(this.mode);
    }

    private void put(Integer value) {
        array.put(value);
    }

    private void put(String value) {
        array.put(value);
    }

    private void put(InterfaceJSONArray value) {
        if (value != null) {
            try {
                array.put(value.toJSONArray());
            } catch (JSONException e) {
                array.put(NULL_ARRAY);
            }
        } else {
            array.put(NULL_ARRAY);
        }
    }

    private void put(JSONArray value) {
        if (value != null) {
            array.put(value);
        } else {
            array.put(NULL_ARRAY);
        }
    }

    private void put(Object value) {
        if (value != null) {
            array.put(value);
        } else {
            array.put(NULL_ARRAY);
        }
    }

    /**
     * Collects the whole list into one nested array, so a list adds a single element: a list of 1
     * and null adds [1,null].
     */
    private void put(List<?> args) {
        JSONArray buf = new JSONArray();
        if (args != null) {
            for (Object value : args) {
                if (value != null) {
                    if (value instanceof InterfaceJSONArray) {
                        try {
                            buf.put(InterfaceJSONArray.class.cast(value).toJSONArray());
                        } catch (JSONException e) {
                            buf.put(NULL_ARRAY);
                        }
                    } else {
                        buf.put(value);
                    }
                } else {
                    buf.put(NULL_ARRAY);
                }
            }
        }
        put(buf);
    }

    /**
     * A null args array or null element becomes a null entry. Other values go to the overload
     * matching their runtime type, and a List nests as one element.
     */
    private void put(Object... args) {
        if (args != null) {
            for (Object value : args) {
                if (value != null) {
                    if (value instanceof Integer) {
                        put(Integer.class.cast(value));
                    } else if (value instanceof String) {
                        put(String.class.cast(value));
                    } else if (value instanceof JSONArray) {
                        put(JSONArray.class.cast(value));
                    } else if (value instanceof InterfaceJSONArray) {
                        put(InterfaceJSONArray.class.cast(value));
                    } else if (value instanceof List) {
                        put(List.class.cast(value));
                    } else {
                        put(value);
                    }
                } else {
                    put(NULL_ARRAY);
                }
            }
        } else {
            put(NULL_ARRAY);
        }
    }

    /**
     * Builds [type, mode] on demand if no response method ran, so a fresh object prints [type,
     * 100].
     */
    @Override
    public String toString() {
        if (array == null) init();
        return array.toString();
    }

    @Override
    public JSONArray toJSONArray() {
        return array;
    }

    /**
     * Example: errorParam on type 7 gives [7, 400, 404], and errorSession gives [7, 900, sign-in
     * action]. Codes 405 to 408 and any other value take the default branch and become the mode
     * itself, with no payload.
     */
    private NemoResponse response(int mode) {
        switch (mode) {
            case NemoResponseConstants.MODE_ERROR_UNKNOWN:
            case NemoResponseConstants.MODE_ERROR_DATABASE:
            case NemoResponseConstants.MODE_ERROR_PARAM:
                setMode(NemoResponseConstants.MODE_RES_ERR);
                init();
                put(mode);
                break;
            case NemoResponseConstants.MODE_ERROR_SESSION:
                setMode(NemoResponseConstants.MODE_RES_ACT);
                init();
                put(ActionManager.actSignin());
                break;
            default:
                setMode(mode);
                init();
                break;
        }
        return this;
    }

    private NemoResponse response(int mode, Object... args) {
        setMode(mode);
        init();
        if (args != null) {
            // args is passed as the array, so put(Object...) appends each element on its own:
            // responseOk(5, "a") gives [type, 100, 5, "a"].
            put(args);
        }
        return this;
    }

    public NemoResponse responseOk(Object... args) {
        return response(NemoResponseConstants.MODE_RES_OK, args);
    }

    public NemoResponse responseNo(Object... args) {
        return response(NemoResponseConstants.MODE_RES_NO, args);
    }

    /**
     * The single action is wrapped in a one-element varargs array and appended after mode 900.
     */
    public NemoResponse responseAction(ActionCode action) {
        return response(NemoResponseConstants.MODE_RES_ACT, action);
    }

    public NemoResponse error(int error) {
        return response(error);
    }

    public NemoResponse errorUnknown() {
        return response(NemoResponseConstants.MODE_ERROR_UNKNOWN);
    }

    public NemoResponse errorSession() {
        return response(NemoResponseConstants.MODE_ERROR_SESSION);
    }

    public NemoResponse errorParam() {
        return response(NemoResponseConstants.MODE_ERROR_PARAM);
    }

    public NemoResponse errorDb() {
        return response(NemoResponseConstants.MODE_ERROR_DATABASE);
    }

    public static NemoResponse except(NemoException e) {
        return except(e.getType(), e.getError());
    }

    /**
     * Yields [-1, 400, 401]: the default type, with the unknown error folded into mode 400 by
     * response(int).
     */
    public static NemoResponse except() {
        return except(DEFAULT_TYPE);
    }

    public static NemoResponse except(int type) {
        return except(type, NemoResponseConstants.MODE_ERROR_UNKNOWN);
    }

    public static NemoResponse except(int type, int error) {
        return new NemoResponse(type).error(error);
    }
}
