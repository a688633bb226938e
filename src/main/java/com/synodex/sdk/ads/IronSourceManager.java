/*
 * Holds the SDK's IronSource ads: it starts IronSource with the app key and the interstitial
 * listener, loads and shows the interstitial, and shows reward videos by placement. The listeners
 * report to adListener, the app's.
 */
package com.synodex.sdk.ads;

import com.ironsource.mediationsdk.IronSource;

class IronSourceManager {

    final FYAdSDK.AdListener adListener;

    IronSourceManager(FYAdSDK.AdListener adListener) {
        this.adListener = adListener;
        IronSource.setInterstitialListener(new IronSourceInterstitialListener(this));
        IronSource.init(FYAdSDK.getInstance().getActivity(), FYAdSDK.ironSourceAppKey);
    }

    void loadInterstitial(int slotIndex) {
        IronSource.loadInterstitial();
    }

    void showInterstitial() {
        IronSource.showInterstitial();
    }

    /** Each show has its own listener, so the callbacks carry that placement. */
    void showRewardVideo(String placement) {
        IronSource.setRewardedVideoListener(new IronSourceRewardedListener(this, placement));
        IronSource.showRewardedVideo(placement);
    }
}
