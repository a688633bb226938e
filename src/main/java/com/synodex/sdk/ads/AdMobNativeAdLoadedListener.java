/*
 * Receives unified native ads from the holder's nativeAdLoader. Once the loader has finished, it
 * counts the load, stores the ad in manager.nativeAd for NativeInterstitialRunnable to show, and
 * announces onLoaded as a native interstitial.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class AdMobNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final AdMobHolder manager;

    AdMobNativeAdLoadedListener(AdMobHolder manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // An ad delivered while the loader still reports isLoading is neither stored nor
        // announced, so only an ad that arrives after loading ends is kept.
        if (manager.nativeAdLoader.isLoading()) {
            // The AdLoader is still loading ads.
            // Expect more adLoaded or onAdFailedToLoad callbacks.
        } else {

            AdEvent p = new AdEvent();
            p.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
            p.subPlatform = FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue();
            p.loadCount = 1;
            AdReporter.report(p);

            // This overwrites any earlier stored ad, which has not yet been shown.
            manager.nativeAd = unifiedNativeAd;

            manager.adListener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL, "");
        }
    }
}
