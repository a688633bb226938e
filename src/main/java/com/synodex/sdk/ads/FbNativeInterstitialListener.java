/*
 * Relays callbacks for a Facebook native ad used as an interstitial. Loaded is signalled from
 * onMediaDownloaded, while onAdLoaded does nothing, so the caller is only told of a load once the
 * media is ready; an AdEvent with loadCount 1 is reported at the same point. Clicks are reported
 * to AdReporter only. An impression becomes onShow. A NO_FILL error calls
 * loadNativeInterstitial(-1) at once.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.synodex.sdk.ads.util.ErrorFormatter;

/**
 * FB原生插屏回调
 */
class FbNativeInterstitialListener implements NativeAdListener {

    final AdManager manager;
    FbNativeInterstitialListener(AdManager manager){
        this.manager = manager;
    }

    public void onMediaDownloaded(Ad ad) {

        // The manager is notified before the load AdEvent is sent, and no appId is set on that
        // event.
        manager.listener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL, "");

        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.FBADS.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue();
        adEvent.loadCount = 1;
        AdReporter.report(adEvent);

        // Native ad finished downloading all assets.
    }


    /**
     * The failure is reported with an empty placement id; only a no-fill, matched by its error
     * code, retries.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        // Native ad failed to load
        manager.listener.onLoadFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL, ErrorFormatter.format(error.getErrorMessage()), "");
        /// 如果取不到广告重新取
        if (error.getErrorCode() == AdError.NO_FILL_ERROR_CODE) {
            manager.loadNativeInterstitial(-1);
        }


    }

    /**
     * Left empty on purpose, because announcing the load here would come before the media is
     * ready.
     */
    public void onAdLoaded(Ad ad) {

    }

    /**
     * A click reaches AdReporter only, with no manager callback and no appId.
     */
    public void onAdClicked(Ad ad) {
        DebugLog.debug(this, "FB NativeInterstitial ad clicked!");

        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.FBADS.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL.getValue();
        adEvent.clickCount = 1;
        AdReporter.report(adEvent);
    }

    public void onLoggingImpression(Ad ad) {
        DebugLog.debug(this, "FB NativeInterstitial ad impression logged!");

        manager.listener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL, "",new String[0]);
    }
}
