// Stand-in for the legacy AdMob SDK's request (com.google.ads.AdRequest); it carries nothing.
package com.google.ads;

public class AdRequest {
	/** Why no ad came; the stand-in always delivers its ad, so it has none to report. */
	public enum ErrorCode {
	}
}
