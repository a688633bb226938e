/*
 * Handles display callbacks for a TT full-screen video interstitial. A show reports onShow with a
 * placeholder adapter name. A close reports onClose and clears holder.fullScreenAd. No reload is
 * started here, unlike the interaction ad. Bar clicks, completion and skips are only logged with
 * empty messages.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class TtFullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{

    final TtFullScreenLoadListener loader;

    TtFullScreenInteractionListener(TtFullScreenLoadListener loader){
        this.loader = loader;
    }

    @Override
    public void onAdShow() {

        loader.holder.adListener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL, "",new String[]{""});
    }

    @Override
    public void onAdVideoBarClick() {
        DebugLog.debug(this,"");
    }

    @Override
    public void onAdClose() {

        loader.holder.adListener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_FSINTERSTITIAL);

        // Cleared so the closed ad is not shown again; a new ad appears only when
        // TtFullScreenLoadListener receives another load.
        loader.holder.fullScreenAd=null;

    }

    @Override
    public void onVideoComplete() {
        DebugLog.debug(this,"");
    }

    @Override
    public void onSkippedVideo() {
        DebugLog.debug(this,"");
    }
}
