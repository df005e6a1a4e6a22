/*
 * Holds one entry's image source and link target; either may be null.
 */
package com.gardeto.android.view;

class UrlLink {
	String imageURL;
	String targetURL;
}
