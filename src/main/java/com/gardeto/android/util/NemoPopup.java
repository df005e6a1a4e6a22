/*
 * Shows toast messages and modal dialogs, most of them titled and iconed from the application's
 * own info. All dialogs are built non-cancelable, so only their buttons close them. One error
 * dialog ends the process when its button is pressed. Toasts share a single static object, so
 * repeated calls replace the text on screen instead of queuing new toasts.
 */
package com.gardeto.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public class NemoPopup {
	/**
	 * Created on the first call and kept for the life of the process.
	 */
	private static Toast mToastMessage = null;
	
	public static void showToastMessage(Context context, String msg, boolean useLongTerm) {			
		int term = useLongTerm ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
		
		// A reused toast keeps the context and duration it was first created with, so useLongTerm
		// only takes effect on the very first call.
		if (mToastMessage != null) {
			mToastMessage.setText(msg);
		}
		else {
			mToastMessage = Toast.makeText(context, msg, term);
		}

		mToastMessage.show();
	}
	
	/**
	 * Pressing the button dismisses the dialog and ends the process with System.exit(0). Since the
	 * dialog cannot be cancelled, the back key does not get around this.
	 */
	public static void showErrorDialog(Context context, int iconId, String title, String msg, String positiveStr) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
		.setIcon(iconId)
		.setTitle(title)
		.setMessage(msg)
		.setPositiveButton(positiveStr
				, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which)	{
						dialog.dismiss();
						System.exit(0);
					}
				})
				.setCancelable(false);
				// The result of create() is discarded; show() builds and shows a dialog of its
				// own.
				builder.create();
				builder.show();
	}

	/**
	 * Finds a drawable named "icon" through NemoResource and uses the platform OK label.
	 * Exceptions thrown while building or showing the dialog are printed and swallowed.
	 */
	public static void showErrorDialog(Context context, String title, String msg) {
		int iconId = NemoResource.getResourceId(context, "icon", "drawable");
		String positiveStr = context.getResources().getString(android.R.string.ok);
		
		try {
			showErrorDialog(context, iconId, title, msg, positiveStr); 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The OK button only dismisses the dialog, so the caller is not notified of the click.
	 */
	public static void showAlertDialog(Context context, String resultMsg) {
		int iconID = context.getApplicationInfo().icon;
		String dialogName = context.getApplicationInfo().name; 
		String okString = context.getResources().getString(android.R.string.ok);
		
		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		
		alertDialog.setCancelable(false);
		alertDialog.setIcon(iconID);
		alertDialog.setTitle(dialogName);
		alertDialog.setMessage(resultMsg);
		
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, okString, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});  
		alertDialog.show();
	}
	
	/**
	 * The caller's listener runs on OK, and AlertDialog closes itself after a button click.
	 */
	public static void showAlertDialog(Context context, String resultMsg, DialogInterface.OnClickListener listener) {
		int iconID = context.getApplicationInfo().icon;
		String dialogName = context.getApplicationInfo().name; 
		String okString = context.getResources().getString(android.R.string.ok);
		
		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		
		alertDialog.setCancelable(false);
		alertDialog.setIcon(iconID);
		alertDialog.setTitle(dialogName);
		alertDialog.setMessage(resultMsg);
		
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, okString, listener);  
		alertDialog.show();
	}

	/**
	 * Two-button form: each label is paired with its own listener, and either listener may be null
	 * to just close the dialog.
	 */
	public static void showAlertDialog(Context context, String resultMsg, String okString, DialogInterface.OnClickListener okClick, String cancelString, DialogInterface.OnClickListener cancelClick)
	{
		int iconID = context.getApplicationInfo().icon;
		String dialogName = context.getApplicationInfo().name; 

		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setCancelable(false);
		alertDialog.setIcon(iconID);
		alertDialog.setTitle(dialogName);
		alertDialog.setMessage(resultMsg);

		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, okString, okClick);
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelString, cancelClick);
		alertDialog.show();
	}
	
	/**
	 * Same as the two-button alert, except that the title comes from the caller instead of the
	 * application info.
	 */
	public static void showNoticeDialog(Context context, String title, String resultMsg, String okString, DialogInterface.OnClickListener okClick, String cancelString, DialogInterface.OnClickListener cancelClick) {
		int iconID = context.getApplicationInfo().icon;
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		alertDialog.setCancelable(false);
		alertDialog.setIcon(iconID);
		alertDialog.setTitle(title);
		alertDialog.setMessage(resultMsg);
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, okString, okClick);
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelString, cancelClick);
		alertDialog.show();
	}
	
	/**
	 * The neutralText button is placed in the negative slot, and the given view is shown under the
	 * message.
	 */
	public static void showAlertDialog(Context context, Drawable iconDrawable, String title, String message, 
			String positiveText, DialogInterface.OnClickListener positiveListener, 
			String neutralText, DialogInterface.OnClickListener neutralListener, View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)  
			.setIcon(iconDrawable)
			.setTitle(title)  
			.setMessage(message)  
		
			.setPositiveButton(positiveText, positiveListener)
			.setNegativeButton(neutralText, neutralListener)
		
            .setView(view)
			.setCancelable(false);
		builder.create();  
		builder.show();
    }
	
	/**
	 * Same as the Drawable variant, but the icon is given as a resource id.
	 */
	public static void showAlertDialog(Context context, int iconId, String title, String message, 
			String positiveText, DialogInterface.OnClickListener positiveListener, 
			String neutralText, DialogInterface.OnClickListener neutralListener, View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)  
			.setIcon(iconId)  
			.setTitle(title)  
			.setMessage(message)  
		
			.setPositiveButton(positiveText, positiveListener)
			.setNegativeButton(neutralText, neutralListener)
		
            .setView(view)
			.setCancelable(false);
		builder.create();  
		builder.show();
    }
}
