/*
 * Forwards AdMob rewarded-video callbacks for one placement to the holder's ad manager and reports
 * loads, rewards and clicks to AdReporter as AdEvents with a count of 1. onShow is sent when the
 * video starts and names the mediation adapter in use. Closing the video reports onClose and
 * immediately reloads the same RewardedVideoAd for the same placement. A load failure is only
 * reported and starts no retry.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/*
    AdMob激励视频
 */
class AdMobRewardListener implements RewardedVideoAdListener{

    /**
     * Gives access to the ad manager for callbacks and to loadRewardVideo for the reload after
     * close.
     */
    final AdMobHolder adHolder;
    /**
     * Passed unchanged to every manager callback and to the reload, so one listener serves exactly
     * one placement.
     */
    final String placementId;
    /**
     * Kept so that the close handler can reload this same ad object and the start handler can read
     * its adapter class name.
     */
    final RewardedVideoAd rewardedVideoAd;

    AdMobRewardListener(AdMobHolder adHolder,String placementId,RewardedVideoAd rewardedVideoAd){
        this.adHolder = adHolder;
        this.placementId = placementId;
        this.rewardedVideoAd = rewardedVideoAd;

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The manager hears of the load before the AdEvent is reported.
        adHolder.adListener.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, placementId);
        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue();
        adEvent.appId = FYAdSDK.getInstance().getAppId();
        adEvent.loadCount = 1;
        AdReporter.report(adEvent);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        // The one-element array carries the mediation adapter class name that the ad reports at
        // start time.
        adHolder.adListener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, placementId, new String[]{rewardedVideoAd.getMediationAdapterClassName()});
    }

    @Override
    public void onRewardedVideoAdClosed() {
        adHolder.adListener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO);
        // Reloads right after onClose with -1 and the same placement, so the next video is
        // requested as soon as this one ends.
        adHolder.loadRewardVideo(rewardedVideoAd, -1, placementId);

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        // The amount passed is always 1; the RewardItem's own type and amount are ignored.
        adHolder.adListener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, 1);
        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue();
        adEvent.appId = FYAdSDK.getInstance().getAppId();
        adEvent.rewardCount = 1;
        AdReporter.report(adEvent);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the application is treated as the click, both for the manager and for the click
        // count.
        adHolder.adListener.onClick(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, placementId);
        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO.getValue();
        adEvent.appId = FYAdSDK.getInstance().getAppId();
        adEvent.clickCount = 1;
        AdReporter.report(adEvent);
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The integer error code becomes its decimal string, e.g. 3 becomes "3"; unlike close, no
        // reload follows.
        adHolder.adListener.onLoadFailed(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.ADMOB_REWARDVIDEO, String.valueOf(errorCode),placementId);

    }

    @Override
    public void onRewardedVideoCompleted() {

    }
}
