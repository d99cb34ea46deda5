// Stand-in for Google Mobile Ads UnifiedNativeAd (plain stand-in): the type of a native ad, none ever loads.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
