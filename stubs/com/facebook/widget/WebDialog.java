// Stand-in for Facebook SDK 3's WebDialog (com.facebook.widget.WebDialog). The dialog would show a
// Facebook page; with no connection the page fails to load, so once shown the dialog closes and
// reports the error to its listener, as the real one does.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog extends Dialog {
	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	private final OnCompleteListener onCompleteListener;

	WebDialog(Context context, OnCompleteListener listener) {
		super(context);
		this.onCompleteListener = listener;
	}

	@Override
	public void show() {
		super.show();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				dismiss();
				if (onCompleteListener != null) {
					onCompleteListener.onComplete(null, new FacebookException("No connection: app requests"));
				}
			}
		});
	}

	public static class RequestsDialogBuilder {
		private final Context context;
		private OnCompleteListener listener;

		public RequestsDialogBuilder(Context context, Session session, Bundle parameters) {
			this.context = context;
		}

		public RequestsDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, listener);
		}
	}
}
