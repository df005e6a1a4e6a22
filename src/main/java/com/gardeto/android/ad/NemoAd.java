/*
 * Places at most one ad view per string key into a parent ViewGroup, using the key as the view's
 * tag so later calls can find it with findViewWithTag. The AdType path of setAd removes any view
 * already tagged with the key, builds an AdMob banner, and bridges its callbacks to a
 * NemoAdListener. It then starts the request and hands the view to the View overload, which adds
 * it and shows the parent. clearAd hides the tagged view and the whole parent. The overloads
 * without a parent fall back to the view with id NemoAdLayout in the activity.
 */
package com.gardeto.android.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.gardeto.android.view.ScrollingWebLinkView;
import com.gardeto.android.view.WebLinkView;

public class NemoAd {

	/**
	 * Ad作成
	 */
	protected static View createAdView(final Activity activity, final AdType adType, final String privateKey) {
		// Only ADMOB yields a view: a SMART_BANNER AdView whose ad unit id is privateKey. Every
		// other type, ADLANTIS included, returns null, which callers treat as nothing to add.
		View adView = null;
		switch(adType){
		case ADMOB:
			AdView adMobView = new AdView(activity , AdSize.SMART_BANNER , privateKey);
			adView = adMobView;
			break;
		default:
			break;
		}
		return adView;
	}

	protected static View createWebLinkView(final Activity activity, final String targetImageUrl, final String targetUrl){
		WebLinkView webLinkView = new WebLinkView(activity, targetImageUrl, targetUrl);
		return webLinkView;
	}

	protected static View createScrollingWebLinkView(final Activity activity, final String xmlFile, final long delayMillis, final int startAnimationID, final int endAnimationID) {
		ScrollingWebLinkView scrollingWebLinkView = new ScrollingWebLinkView(activity, xmlFile, delayMillis, startAnimationID, endAnimationID);
		return scrollingWebLinkView;
	}

	/**
	 * Default ParentViewをActivityから取得
	 */
	protected static ViewGroup getDefaultParent(final Activity activity) {
		// Null when the activity's content has no view with id NemoAdLayout.
		ViewGroup parent = (ViewGroup)activity.findViewById(R.id.NemoAdLayout);
		return parent;
	}

	public static void setAdMob(final Activity activity, final ViewGroup parent, final String privateKey, final NemoAdListener adListener) {
		setAd(activity, parent, AdType.ADMOB, privateKey, adListener);
	}

	public static void setAdlantis(final Activity activity, final ViewGroup parent, final String privateKey, final NemoAdListener adListener) {
		setAd(activity, parent, AdType.ADLANTIS, privateKey, adListener);
	}

	public static void setWebLink(final Activity activity, final ViewGroup parent, final String privateKey, final String targetImageUrl, final String targetUrl) {
		View adView = createWebLinkView(activity, targetImageUrl, targetUrl);
		if (adView != null) {
			// The tag lets clearAd with the same key find this view. This path does not remove an
			// earlier view with that tag first, so each call adds another one.
			adView.setTag(privateKey);
		}
		setAd(activity, parent, adView);
	}

	public static void setScrollingWebLink(final Activity activity, final ViewGroup parent, final String privateKey, final String xmlFile, final long delayMillis, final int startAnimationID, final int endAnimationID) {
		View adView = createScrollingWebLinkView(activity, xmlFile, delayMillis, startAnimationID, endAnimationID);
		if (adView != null) {
			adView.setTag(privateKey);
		}
		setAd(activity, parent, adView);
	}
	public static void setScrollingWebLink(final Activity activity, final ViewGroup parent, final String privateKey, final String xmlFile, final long delayMillis) {
		// Passing -1 for both animation ids selects the no-animation case of ScrollingWebLinkView.
		setScrollingWebLink(activity, parent, privateKey, xmlFile, delayMillis, -1, -1);
	}
	public static void setAd(final Activity activity, final AdType adType, final String privateKey, final NemoAdListener adListener) {
		ViewGroup parent = getDefaultParent(activity);
		// A missing default parent makes the call do nothing.
		if (parent != null)
			setAd(activity, parent, adType, privateKey, adListener);
	}

	public static void setAd(final Activity activity, final ViewGroup parent, final AdType adType, final String privateKey, final NemoAdListener adListener) {

		// Removing the view left by an earlier call with the same key keeps one ad per key in the
		// parent.
		final View oldAdView = parent.findViewWithTag(privateKey);
		if (oldAdView != null) {
			parent.removeView(oldAdView);
		}

		// Null for every type but ADMOB; the cast passes null through, so only the old view is
		// removed in that case.
		final AdView newAdView = (AdView) createAdView(activity, adType, privateKey);
		if (newAdView != null) {
			newAdView.setTag(privateKey);

			if (adListener != null) {
				// Viewの表示完了を捕捉する
				final ViewTreeObserver observer = newAdView.getViewTreeObserver();
				ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener(){
					@Override
					public void onGlobalLayout() {
						// 表示サイズを取得できたのかな？
						int height = newAdView.getHeight();
						// Global layout can fire before measurement; waiting for a positive height
						// means onAdViewDisplayed gets real dimensions, and removing the listener
						// right away limits it to one report.
						if (height > 0) {
							// もう一度呼ばれるとエラーになるので、登録解除する！
							adListener.onAdViewDisplayed(newAdView.getWidth(), newAdView.getHeight());
							newAdView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						}
					}
				};
				observer.addOnGlobalLayoutListener(onGlobalLayoutListener);
			}

			if (adListener != null) {
				// Adごとの表示完了リスナーを張る
				newAdView.setAdListener(new AdListener(){
					@Override
					public void onDismissScreen(final Ad ad) {
						adListener.onDismissScreen(ad.toString());
					}
					@Override
					public void onFailedToReceiveAd(final Ad ad, final AdRequest.ErrorCode errorCode) {
						adListener.onFailedToReceiveAd(ad.toString(), errorCode.toString());
					}
					@Override
					public void onLeaveApplication(final Ad ad) {
						adListener.onLeaveApplication(ad.toString());
					}
					@Override
					public void onPresentScreen(final Ad ad) {
						adListener.onPresentScreen(ad.toString());
					}
					@Override
					public void onReceiveAd(final Ad ad) {
						adListener.onReceiveAd(ad.toString());
					}
				});
			}

			// The observer and listener are attached before the request starts.
			if (adType == AdType.ADMOB) {
				AdRequest adRequest = new AdRequest();
				newAdView.loadAd(adRequest);
			}
		}
		// Reached with null too; the View overload ignores a null view.
		setAd(activity, parent, newAdView);
	}

	public static void setAd(final Activity activity, final ViewGroup parent, final View adView) {
		if (adView != null && parent != null) {
			parent.addView(adView);
			// Setting VISIBLE undoes the GONE that clearAd leaves on the parent.
			parent.setVisibility(View.VISIBLE);
		}
	}

	public static void clearAdMob(final Activity activity, final ViewGroup parent, final String privateKey) {
		clearAd(activity, parent, AdType.ADMOB, privateKey);
	}

	public static void clearAdlantis(final Activity activity, final ViewGroup parent, final String privateKey) {
		clearAd(activity, parent, AdType.ADLANTIS, privateKey);
	}

	public static void clearAd(Activity activity, AdType adType, String privateKey) {
		ViewGroup parent = getDefaultParent(activity);
		// A missing default parent is handled by the null check in the overload below.
		clearAd(activity, parent, adType, privateKey);
	}

	public static void clearAd(final Activity activity, final ViewGroup parent, final AdType adType, final String privateKey) {
		if (parent == null)
			return ;

		View adView = parent.findViewWithTag(privateKey);
		if (adView != null) {
			if (adView.getVisibility() == View.VISIBLE) {
				// When ADMOB is passed, the tagged view is cast to AdView, so the key must belong
				// to an AdMob view; stopLoading runs only while it is still VISIBLE.
				if (adType == AdType.ADMOB) {
					((AdView)adView).stopLoading();
				}
				adView.setVisibility(View.GONE);
			}
		}

		// Runs even when no view carries the key, and hiding the parent hides every other ad
		// inside it as well.
		parent.setVisibility(View.GONE);
	}
}
