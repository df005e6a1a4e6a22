// Stand-in for the legacy AdMob SDK's banner sizes (com.google.ads.AdSize).
package com.google.ads;

public class AdSize {
	/** Full width of the screen, 50dp high (the phone height of a smart banner). */
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	final int widthDp;
	final int heightDp;

	private AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
