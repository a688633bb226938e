/*
 * Drives the Facebook native banner for the AdManager, tagged BANNER and FBADS_NATIVEBANNER. A
 * no-fill error moves on to the next native banner. A load stores the ad and either shows it
 * immediately or, if another banner platform is active, counts the load. Clicks and impressions
 * are counted and announced, and media download completion is only logged.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.synodex.sdk.ads.util.ErrorFormatter;

class FbNativeAdListener implements NativeAdListener {

    final AdManager manager;

    FbNativeAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        DebugLog.log(this, "FB Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The failure is reported under the BANNER type even though the ad is native.
        manager.listener.onFailed(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_NATIVEBANNER, ErrorFormatter.format(adError.getErrorMessage()), "");

        if (adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE) {
            // As in the plain banner listener, only the no-fill code leads to
            // loadNextNativeBanner.
            manager.loadNextNativeBanner(-1);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is stored before the show decision, so showNativeBanner can use it.
        manager.loadedNativeAd = ad;
        // When the native banner is already the current platform it is shown at once, and no load
        // counter is sent in that branch; the load is counted only in the else branch.
        if (FYAdSDK.getInstance().getCurrentBannerPlatform() == FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue()) {
            manager.showNativeBanner(-1);
        }
        else{
            AdEvent p = new AdEvent();
            p.platform = FYAdSDK.AdPlatform.FBADS.getValue();
            p.subPlatform = FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue();
            p.loadCount = 1;
            AdReporter.report(p);
        }

        // onLoaded is sent in both branches, after any immediate show.
        manager.listener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_NATIVEBANNER,  "");
    }

    @Override
    public void onAdClicked(Ad ad) {
        DebugLog.log(this, "FB Native ad clicked!");
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.FBADS.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue();
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.clickCount = 1;
        AdReporter.report(p);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        DebugLog.log(this, "FB Native ad impression logged!");
        // A logged impression is what the listener receives as the show.
        manager.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_NATIVEBANNER, "", new String[0]);
    }

}
