// Stand-in for the legacy AdMob SDK's banner view (com.google.ads.AdView).
// A plain view of the banner's size, shown as one solid band with the word "Ad"; there is no ad
// server, loadAd reports the ad as received to its listener on the main thread, and stopLoading
// drops a report still pending.
package com.google.ads;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
	private final AdSize adSize;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private AdListener adListener;
	private Runnable pending;
	private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		setBackgroundColor(0xFFFFC107); // amber, apart from the screens' own colours
		label.setColor(0xFF000000);
		label.setTextAlign(Paint.Align.CENTER);
		label.setTextSize(adSize.heightDp * getResources().getDisplayMetrics().density / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawText("Ad", getWidth() / 2f, (getHeight() - label.ascent() - label.descent()) / 2f, label);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		stopLoading();
		pending = new Runnable() {
			public void run() {
				pending = null;
				if (adListener != null) {
					adListener.onReceiveAd(AdView.this);
				}
			}
		};
		handler.post(pending);
	}

	public void stopLoading() {
		if (pending != null) {
			handler.removeCallbacks(pending);
			pending = null;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = adSize.widthDp < 0 ? getResources().getDisplayMetrics().widthPixels
				: (int) (adSize.widthDp * density);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize((int) (adSize.heightDp * density), heightMeasureSpec));
	}
}
