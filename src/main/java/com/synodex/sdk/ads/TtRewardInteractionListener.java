/*
 * Handles playback callbacks for a TT rewarded video held by TtRewardHolder, reaching the app's
 * listener through holder.bannerManager. On completion the listener gets onReward with amount 1 and
 * then onClose. A skip sends only onSkipped. Both a bar click and a close start a new load for the
 * same placement. A playback error is reported as a load failure with an empty message.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class TtRewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener{

    final TtRewardHolder holder;

    TtRewardInteractionListener(TtRewardHolder holder){
        this.holder = holder;
    }

    @Override
    public void onAdShow() {

        // The placeholder array has one empty string, since TT reports no adapter name.
        holder.bannerManager.adListener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, holder.placementId,new String[]{""});


    }

    @Override
    public void onAdVideoBarClick() {
        // A click on the video bar starts loading the next video for this placement, without
        // reporting a click.
        holder.bannerManager.loadRewardVideo(holder.placementId);

    }

    @Override
    public void onAdClose() {
        DebugLog.debug(this,"onAdClose");
        // Reload only; onClose has already been sent from onVideoComplete, not from here.
        holder.bannerManager.loadRewardVideo(holder.placementId);
    }

    @Override
    public void onVideoComplete() {
        DebugLog.debug(this,"onVideoComplete");
        // The reward is sent before the close, with a fixed amount of 1 that does not depend on
        // onRewardVerify.
        holder.bannerManager.adListener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, 1);

        holder.bannerManager.adListener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO);
    }

    @Override
    public void onVideoError() {
        // The failure is reported with an empty reason, because this callback gives no code or
        // message.
        holder.bannerManager.adListener.onLoadFailed(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO, "", holder.placementId);

    }

    @Override
    public void onRewardVerify(boolean verified, int amount, String name) {
        // The verification result is only logged and has no effect on the reward already granted.
        DebugLog.debug(this,"onRewardVerify");
        DebugLog.debug(this,"rewardVerify "+ verified);
    }

    @Override
    public void onSkippedVideo() {
        holder.bannerManager.adListener.onSkipped(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.TTSDK_REWARDVIDEO);
    }
}
