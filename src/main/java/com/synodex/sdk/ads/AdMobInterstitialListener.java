/*
 * Turns AdMob interstitial callbacks into events on the AdMobHolder's adListener and into
 * AdReporter counters, always tagged ADMOB_INTERSTITIAL. A load is counted and then announced.
 * Opening marks AdMob as the current interstitial platform and reports the mediation adapter's
 * class name. A close reloads through the holder before the close is announced. A click sends a
 * one-count click event; leaving the application, which follows the same click, is only announced.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {

    final AdMobHolder manager;

    AdMobInterstitialListener(AdMobHolder manager) {
        this.manager = manager;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue();
        p.loadCount = 1;
        // The load is sent to AdReporter before the listener hears onLoaded, so the counter is
        // recorded even if the listener throws.
        AdReporter.report(p);

        manager.adListener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL, "");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric AdMob error code becomes the failure text, for example a code of 3 becomes
        // "3".
        manager.adListener.onFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL, String.valueOf(errorCode),"");
    }

    @Override
    public void onAdOpened() {
        FYAdSDK.getInstance().setCurrentInterstitialPlatform(FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue());
        // This needs manager.interstitialAd to be non-null, because its adapter class name is read
        // and passed as the only element of the array.
        manager.adListener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL, "", new String[]{manager.interstitialAd.getMediationAdapterClassName()});
    }

    @Override
    public void onAdClicked() {
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL.getValue();
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.clickCount = 1;
        AdReporter.report(p);
    }

    @Override
    public void onAdLeftApplication() {
        // The click that led here was counted by onAdClicked, so only the listener is notified.
        manager.adListener.onLeftApplication(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL, "");
    }

    @Override
    public void onAdClosed() {
        // The reload is requested before onClose is delivered to the listener.
        manager.loadInterstitial(true, -1);
        manager.adListener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_INTERSTITIAL);
    }

}
