/*
 * Carries a media item's total byte size and its number of asset parts.
 */
package com.gardeto.android.util;

class NemoMediaInfo {
    int mediaSize;
    int partCount;
    NemoMediaInfo(int partCount) {
    	this.partCount = partCount;
    }
}
