// Stand-in for the legacy AdMob SDK's ad interface (com.google.ads.Ad).
package com.google.ads;

public interface Ad {
}
