/*
 * Relays IronSource interstitial callbacks to the adListener held by the IronSourceManager, and
 * tags every event with the INTERSTITIAL type and the IRONSOURCE_INTERSTITIAL platform. Load
 * failures and show failures both reach the listener as onFailed with the SDK's message. A close
 * starts the next load through the manager. A successful show records IronSource as the current
 * interstitial platform on the FYAdSDK singleton, and clicks go straight to AdReporter as
 * one-count events.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

class IronSourceInterstitialListener implements InterstitialListener {

    final IronSourceManager manager;

    IronSourceInterstitialListener(IronSourceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialAdReady() {
        // Readiness is only logged, and no onLoaded is sent to the listener from this callback.
        DebugLog.log(this, "ready");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        // String.valueOf turns a null error message into the text "null" rather than passing null
        // on; the trailing argument is always empty.
        manager.adListener.onFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, String.valueOf(ironSourceError.getErrorMessage()), "");
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        manager.adListener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL);
        // The next interstitial is requested right after the close is reported, so a new one is
        // already loading before the next show.
        manager.loadInterstitial(-1);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        // Set before onShow, so a listener that reads the current interstitial platform during
        // onShow already sees IronSource.
        FYAdSDK.getInstance().setCurrentInterstitialPlatform(FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue());
        manager.adListener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, "", new String[0]);
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        manager.adListener.onFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL, String.valueOf(ironSourceError.getErrorMessage()), "");
    }

    @Override
    public void onInterstitialAdClicked() {
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.IRONSOURCE.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.IRONSOURCE_INTERSTITIAL.getValue();
        // The placement comes from the SDK singleton's current placement, not from the callback,
        // because this callback receives no argument.
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.clickCount = 1;
        AdReporter.report(p);
    }
}
