/*
 * Receives the result of a TT interaction-ad load for a TtBannerManager. On success it stores the
 * ad in holder.interactionAd, reports onLoaded and installs a TtInteractionListener for display
 * events. For download-type ads it also installs a TtDownloadListener. Errors are reported to the
 * app's listener with code and message combined.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

class TtInteractionLoadListener implements TTAdNative.InteractionAdListener{

    final TtBannerManager holder;

    TtInteractionLoadListener(TtBannerManager holder){
        this.holder = holder;
    }

    @Override
    public void onError(int code, String message) {

        // Code and message are joined with one space, e.g. 5 and "no ad" give "5 no ad".
        holder.adListener.onLoadFailed(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL, String.valueOf(code)+" "+message,"");
    }

    @Override
    public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
        // Stored before onLoaded so that code reacting to the load can already find the ad on the
        // holder.
        holder.interactionAd = ttInteractionAd;
        // The static ttInterstitialPlacementId is passed, not a per-request value.
        holder.adListener.onLoaded(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.TTSDK_INTERSTITIAL, FYAdSDK.ttInterstitialPlacementId);

        ttInteractionAd.setAdInteractionListener(new TtInteractionListener(this));

        //弹窗样式
        int type = ttInteractionAd.getInteractionType();

        //设置下载监听（可选）
        if (type == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Only download-type ads get a download listener; other interaction types have no
            // download events.
            ttInteractionAd.setDownloadListener(new TtDownloadListener(this));
        }



    }
}
