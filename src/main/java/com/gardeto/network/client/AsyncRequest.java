/*
 * Runs one NemoRequest call through AsyncTask. onPreExecute shows the dialog on the main thread
 * and doInBackground calls requestInner off it. onPostExecute then dismisses the dialog and passes
 * the reply to postProcessResult, back on the main thread.
 */
package com.gardeto.network.client;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import org.json.gardeto.JSONArray;

/**
 * Sends a prepared request array in the background and hands the reply to the listener on the
 * main thread, showing the progress dialog meanwhile.
 */
public class AsyncRequest extends AsyncTask<Void, Void, JSONArray> {
    private ProgressDialog _progressDialog;
    private NemoRequest _request;
    private int _requestType;
    private JSONArray _requestArray;
    private NemoRequestListener _listener;

    public AsyncRequest(ProgressDialog progressDialog, NemoRequest request, int requestType,
            JSONArray requestArray, NemoRequestListener listener) {
        _progressDialog = progressDialog;
        _request = request;
        _requestType = requestType;
        _requestArray = requestArray;
        _listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (_progressDialog != null) {
            _progressDialog.show();
        }
    }

    @Override
    protected JSONArray doInBackground(Void... params) {
        // The only step off the main thread; the dialog is not touched here.
        return _request.requestInner(_requestType, _requestArray);
    }

    @Override
    protected void onPostExecute(JSONArray result) {
        // Dismissed before the reply is handled, whatever requestInner returned.
        if (_progressDialog != null) {
            _progressDialog.dismiss();
        }
        _request.postProcessResult(result, _listener);
    }
}
