/*
 * Builds a MarketAuth from the APP_ID meta-data in the manifest and shows auth result dialogs.
 * Market id 0 is the only id that yields an object, a GoogleMarketAuth; any other id gives null.
 * showAuthResultDialog shows a dialog that cannot be cancelled, with one OK button that ends the
 * process when terminate is true.
 */
package com.gardeto.android.auth.arm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AuthUtils {
	/**
	 * マニフェストのメタデータからAPP_IDを読み取り、認証オブジェクトを作成する
	 */
	public static MarketAuth createAuth(Context context){
		String authKey = null;
		try {
			String packageName = context.getPackageName();
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			// Any failure, such as a missing meta-data bundle, is printed and leaves authKey null,
			// which is still passed on.
			authKey = info.metaData.getString(AUTH_APP_ID_KEY);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return createAuth(context, 0, authKey);
	}

	public static MarketAuth createAuth(Context context, int marketID, String authKey) {
    	MarketAuth auth = null;
    	switch (marketID) {
    	case 0:
    		// GooglePlay
    		auth = new GoogleMarketAuth(context , authKey);
    		break;
    	default:
    		break;
    	}
    	return auth;
	}


	public static void showAuthResultDialog(Context context , String caption , boolean terminate){
		int appIconID = context.getApplicationInfo().icon;
		String applicationName = context.getApplicationInfo().name;
		
		String buttonString = context.getResources().getString(android.R.string.ok);
		AlertDialog.Builder notify = new AlertDialog.Builder(context);
		
		AlertDialog dialog = notify.create();
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (which == DialogInterface.BUTTON_NEGATIVE) {
					System.exit(0);
				}
			}
		};
		int signID = DialogInterface.BUTTON_POSITIVE;
		// Only the button's slot changes: OK placed in the negative slot makes the listener call
		// System.exit(0).
		if (terminate) {
			signID = DialogInterface.BUTTON_NEGATIVE;
		}

		dialog.setCancelable(false);
    	dialog.setIcon(appIconID);
    	dialog.setTitle(applicationName);
        dialog.setMessage(caption);
        dialog.setButton(signID , buttonString , listener);
        dialog.show();
	}
	private static final String AUTH_APP_ID_KEY = "APP_ID";


}
