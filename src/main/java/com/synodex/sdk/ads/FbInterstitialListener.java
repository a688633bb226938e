/*
 * Relays Facebook interstitial callbacks to the AdManager's shared listener and to AdReporter.
 * Loads and clicks each produce an AdEvent counting 1. The onShow signal comes from impression
 * logging, not from onInterstitialDisplayed, which only logs. A dismissal reports onClose and
 * schedules a reload 15 seconds later on the manager's scheduler. A NO_FILL error calls
 * loadInterstitial(-1) at once.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.synodex.sdk.ads.util.ErrorFormatter;

import java.util.concurrent.TimeUnit;

/**
 * FB插屏监听器
 */
class FbInterstitialListener implements InterstitialAdListener {

    /**
     * Supplies the listener, the scheduler and loadInterstitial; the reload runnable reaches it
     * through this listener instance.
     */
    final AdManager manager;

    FbInterstitialListener(AdManager manager)  {
        this.manager = manager;
    }

    public void onInterstitialDisplayed(Ad ad) {
        DebugLog.debug(this, "FB  interstitialAd onInterstitialDisplayed");
    }

    public void onInterstitialDismissed(Ad ad) {
        manager.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_INTERSTITIAL);
        DebugLog.info(this, "15s后重新加载FBInterstitialAd");
        // The reload is deferred on manager.scheduler rather than run inline, so a new load never
        // starts inside the dismiss callback.
        manager.scheduler.schedule(new FbInterstitialReloadRunnable(this),15, TimeUnit.SECONDS);
    }

    public void onError(Ad ad, AdError error) {
        // The failure is reported first, with an empty placement id, before any retry is
        // attempted.
        manager.listener.onLoadFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_INTERSTITIAL, ErrorFormatter.format(error.getErrorMessage()), "");
        /// 如果取不到广告重新取
        if (error.getErrorCode() == AdError.NO_FILL_ERROR_CODE) {
            // Only a no-fill, matched by its error code, triggers a retry; every other error is
            // just reported.
            manager.loadInterstitial(-1);
        }
    }

    public void onAdLoaded(Ad ad) {
        // The load event sets loadCount only and leaves appId unset, unlike the click event below.
        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.FBADS.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue();
        adEvent.loadCount = 1;
        AdReporter.report(adEvent);

        manager.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_INTERSTITIAL, "");
    }

    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        DebugLog.debug(this, "FB  interstitialAd onAdClicked");

        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.FBADS.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.FBADS_INTERSTITIAL.getValue();
        adEvent.appId = FYAdSDK.getInstance().getAppId();
        adEvent.clickCount = 1;
        AdReporter.report(adEvent);

    }

    public void onLoggingImpression(Ad ad) {
        DebugLog.debug(this, "FB  interstitialAd onLoggingImpression");
        // An empty adapter-name array is passed because Facebook has no mediation adapter to name.
        manager.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_INTERSTITIAL, "", new String[0]);
    }

}
