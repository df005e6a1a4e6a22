package com.gardeto.network.client.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.gardeto.network.client.NemoRequest;

import org.json.gardeto.JSONArray;

/**
 * The alert of an action reply (921, 922). nextAction is [title, message] and, for an alert with
 * request, then [requestType, requestArray]: that request is sent when the alert is confirmed.
 */
public class ActionAlertDialog {
    private JSONArray _nextAction;
    private NemoRequest _request;
    private Context _context;

    public ActionAlertDialog(JSONArray nextAction, NemoRequest request, Context context) {
        _nextAction = nextAction;
        _request = request;
        _context = context;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_context);
        builder.setTitle(_nextAction.optString(0));
        builder.setMessage(_nextAction.optString(1));
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (_nextAction.length() > 2) {
                    _request.requestAsync2(_nextAction.optInt(2), _nextAction.optJSONArray(3), null);
                }
            }
        });
        builder.show();
    }
}
