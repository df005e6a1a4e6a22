/*
 * Runs a Google Play license check with LicenseChecker and a ServerManagedPolicy. runAuth
 * overrides the base method without calling it, so no timeout is set for this check. runAuth
 * returns true as soon as the request is made. Results arrive on MyLicenseCheckerCallback: allow()
 * reaches the MarketAuth listener through successAuth, while dontAllow and applicationError show a
 * dialog whose OK button ends the process.
 */
package com.gardeto.android.auth.arm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;
import com.gardeto.android.auth.R;

public class GoogleMarketAuth extends MarketAuth {
    private String settingKey;
    private String getSettingKey() {
    	// Built on first use and cached in settingKey.
    	if (settingKey == null) {
    		StringBuffer stringBuffer = new StringBuffer();
    		stringBuffer.append("a");
    		stringBuffer.append("nd");
    		stringBuffer.append("r");
    		stringBuffer.append("oi");
    		stringBuffer.append("d");
    		stringBuffer.append("_i");
    		stringBuffer.append("d");
    		settingKey = stringBuffer.toString();
    	}
    	return settingKey;
    };


    private LicenseChecker mChecker ;
    private LicenseCheckerCallback mLicenseCheckerCallback;
    // ダミーのソルト（実際の値に置き換えること）
    private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0 };

    public GoogleMarketAuth(Context context){
    	setContext(context);
    }

    public GoogleMarketAuth(Context context , String authKey){
    	this(context);
    	setAuthKey(authKey);
    }

    @Override
    public boolean runAuth() {
    	boolean success = false;
        try {
            // The device value, with the package name and SALT, keys the policy's locally stored
            // license data to this device and package.
            String deviceId = Settings.Secure.getString(
            		getContext().getContentResolver(),
                    getSettingKey());
            mLicenseCheckerCallback = new MyLicenseCheckerCallback();
            mChecker = new LicenseChecker(
            		getContext(), new ServerManagedPolicy(getContext(),
                    new AESObfuscator(SALT, getContext().getPackageName(), deviceId)),
                    getAuthKey()
                    );
            mChecker.checkAccess(mLicenseCheckerCallback);
            // True means the check was requested, not that the license is valid.
            success = true;
        } catch (Exception ex) {
            // Any exception while building the checker or starting it is printed and makes runAuth
            // return false.
            ex.printStackTrace();
        }
        return success;
    };
    public void AndroidMarketDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder
            .setMessage(getContext().getResources().getString(R.string.google_error_0))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        System.exit(0);
                        dialog.dismiss();
                    }
            });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setTitle(getContext().getResources().getString(R.string.app_name));
        alertDialog.show();
    }
    private class MyLicenseCheckerCallback implements com.android.vending.licensing.LicenseCheckerCallback {
        public void allow() {
        	// Reports success to the listener with errorCode -1 and message "failed".
        	successAuth(-1, "failed");
        }
        public void dontAllow() {
            // Refusals and application errors both end in the exit dialog; authFailed is never
            // called, so the listener gets no failure report.
            AndroidMarketDialog();
        }
        public void applicationError(ApplicationErrorCode errorCode) {
            AndroidMarketDialog();
        }
    }
}
