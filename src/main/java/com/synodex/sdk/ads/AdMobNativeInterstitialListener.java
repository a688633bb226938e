/*
 * Handles AdMob callbacks for the native interstitial, tagged INTERSTITIAL and
 * ADMOB_NATIVEINTERSTITIAL. Impressions become onShow and load failures become onFailed, and
 * clicks are counted through AdReporter. A close is announced and then triggers a fresh native
 * load. Load success is handled by AdMobNativeAdLoadedListener, which is why onAdLoaded here does
 * nothing.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.google.android.gms.ads.AdListener;

class AdMobNativeInterstitialListener extends AdListener {

    final AdMobHolder manager;

    AdMobNativeInterstitialListener(AdMobHolder manager) {
        this.manager = manager;
    }

    @Override
    public void onAdImpression() {
        // The show is announced on impression, because onAdOpened is left empty for this format.
        manager.adListener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL, "", new String[0]);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric AdMob error code is passed on as text.
        manager.adListener.onFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL, String.valueOf(errorCode), "");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL.getValue();
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.clickCount = 1;
        AdReporter.report(p);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {
        manager.adListener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_NATIVEINTERSTITIAL);
        // The next native interstitial is requested only after the listener has seen the close.
        manager.loadNativeInterstitial(true, -1);
    }

}
