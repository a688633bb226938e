/*
 * Handles display callbacks for a TT interaction interstitial, reaching the shared TtBannerManager
 * through the loader that created it. A show reports onShow with a placeholder adapter name. A
 * dismissal reports onClose, clears holder.interactionAd and starts the next load with
 * loadInterstitial(0).
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTInteractionAd;

class TtInteractionListener implements TTInteractionAd.AdInteractionListener{

    final TtInteractionLoadListener loader;


    TtInteractionListener(TtInteractionLoadListener loader){
        this.loader = loader;
    }


    @Override
    public void onAdDismiss() {
        loader.holder.adListener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL);

        // Cleared so the dismissed ad is not kept; TtInteractionLoadListener sets it again when
        // the next ad arrives.
        loader.holder.interactionAd=null;
        loader.holder.loadInterstitial(0);
    }

    @Override
    public void onAdShow() {
        loader.holder.adListener.onShow(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL, "",new String[]{""});
    }

    @Override
    public void onAdClicked() {

    }
}
