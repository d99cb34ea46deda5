// Stand-in for Google Mobile Ads AdListener (plain stand-in): no ad ever loads, so it is never called.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }
}
