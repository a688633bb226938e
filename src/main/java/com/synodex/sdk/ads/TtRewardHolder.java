/*
 * Receives one TT reward video load for a placement and keeps the ad. The ad gets
 * TtRewardInteractionListener and, when it is of download type, TtRewardDownloadListener; the load
 * is announced once the video is cached.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class TtRewardHolder implements TTAdNative.RewardVideoAdListener {

    final TtBannerManager bannerManager;
    final String placementId;
    TTRewardVideoAd rewardVideoAd;

    TtRewardHolder(TtBannerManager bannerManager, String placementId) {
        this.bannerManager = bannerManager;
        this.placementId = placementId;
    }

    @Override
    public void onError(int code, String message) {
        bannerManager.adListener.onLoadFailed(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, code + " " + message, placementId);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ad.setRewardAdInteractionListener(new TtRewardInteractionListener(this));
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new TtRewardDownloadListener(this));
        }
        rewardVideoAd = ad;
    }

    @Override
    public void onRewardVideoCached() {
        bannerManager.adListener.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, placementId);
    }
}
