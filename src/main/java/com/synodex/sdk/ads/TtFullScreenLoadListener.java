/*
 * Receives the result of a TT full-screen video load for a TtBannerManager. When the ad object
 * arrives, it is stored and given its interaction listener, but the app's listener is not told yet.
 * onLoaded is sent only once the video is cached. A load error is reported with code and message
 * joined by a space.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class TtFullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener{

    final TtBannerManager holder;

    TtFullScreenLoadListener(TtBannerManager holder){
        this.holder = holder;
    }

    @Override
    public void onError(int code, String message) {

        // Code and message are joined with one space, e.g. 7 and "timeout" give "7 timeout".
        holder.adListener.onLoadFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL, String.valueOf(code)+" "+message,"");

    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Stored at once, but not announced, because the video may not be playable until it is
        // cached.
        holder.fullScreenAd = ttFullScreenVideoAd;
        holder.fullScreenAd.setFullScreenVideoAdInteractionListener(new TtFullScreenInteractionListener(this));

    }

    @Override
    public void onFullScreenVideoCached() {
        // The static ttFullScreenPlacementId is passed, so every full-screen load reports the same
        // placement.
        holder.adListener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL, FYAdSDK.ttFullScreenPlacementId);
    }
}
