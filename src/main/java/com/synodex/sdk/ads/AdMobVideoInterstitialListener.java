/*
 * Handles AdMob video interstitial callbacks for the AdMobHolder, tagged ADMOB_VIDEOINTERSTITIAL.
 * Loads are counted and then announced. Opening marks this as the current interstitial platform
 * and reports the adapter class name. A click sends a click counter; leaving the application,
 * which follows the same click, is only announced. Both a click and a close call
 * loadVideoInterstitial, so a clicked ad that is then closed requests two loads.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.google.android.gms.ads.AdListener;

class AdMobVideoInterstitialListener extends AdListener {

    final AdMobHolder manager;

    AdMobVideoInterstitialListener(AdMobHolder manager) {
        this.manager = manager;
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue();
        p.loadCount = 1;
        AdReporter.report(p);

        manager.adListener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL, "");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.adListener.onFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL, String.valueOf(errorCode), "");
    }

    @Override
    public void onAdOpened() {
        FYAdSDK.getInstance().setCurrentInterstitialPlatform(FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue());
        // This requires manager.videoInterstitialAd to be non-null, because its adapter class name
        // is reported as the only array element.
        manager.adListener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL, "", new String[]{manager.videoInterstitialAd.getMediationAdapterClassName()});
    }

    @Override
    public void onAdClicked() {
        // The reload is requested first, before the click counter is built and sent.
        manager.loadVideoInterstitial(true, -1);
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue();
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.clickCount = 1;
        AdReporter.report(p);
    }

    @Override
    public void onAdLeftApplication() {
        // The click that led here was counted by onAdClicked, so only the listener is notified.
        manager.adListener.onLeftApplication(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL, "");
    }

    @Override
    public void onAdClosed() {
        // The reload is requested before the close is announced.
        manager.loadVideoInterstitial(true, -1);

        manager.adListener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.ADMOB_VIDEOINTERSTITIAL);
    }

}
