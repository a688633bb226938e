/*
 * Forwards Facebook rewarded-video callbacks for one placement to the AdManager's listener and
 * reports loads, clicks and rewards to AdReporter. The reward is granted on video completion.
 * Closing schedules a reload after FYAdSDK's rewardReloadDelay seconds. A load error is reported;
 * when Facebook is the current reward platform it is also followed by a synthetic onShow and
 * onClose pair. NO_FILL triggers an immediate reload for the same placement.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;
import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.synodex.sdk.ads.util.ErrorFormatter;

import java.util.concurrent.TimeUnit;

/*
    Facebook 激励视频
*/
class FbRewardListener implements RewardedVideoAdListener{

    /**
     * Provides the listener, the scheduler and loadRewardVideo, and is reached by
     * FbRewardReloadRunnable through this instance.
     */
    final AdManager manager;
    final String placementId;


    FbRewardListener(AdManager manager,String placementId)
    {
        this.manager=manager;
        this.placementId = placementId;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        manager.listener.onLoaded(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO, placementId);

        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.FBADS.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
        adEvent.loadCount = 1;
        AdReporter.report(adEvent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // The Facebook message is passed through ErrorFormatter before it reaches the caller,
        // together with the placement.
        manager.listener.onLoadFailed(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO, ErrorFormatter.format(adError.getErrorMessage()), placementId);


        // When Facebook is the active reward platform, the caller is sent onShow and then onClose,
        // so a pending show still ends with a close even though no video played.
        if(FYAdSDK.getInstance().getRewardPlatform()==FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue()) {
            manager.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO,placementId, new String[0]);
            manager.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO);
        }

        /// 如果取不到广告重新取
        if (adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE) {
            // Only a no-fill, matched by its error code, retries at once, using -1 and the same
            // placement.
            manager.loadRewardVideo(-1, placementId);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.FBADS.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
        adEvent.appId = FYAdSDK.getInstance().getAppId();
        adEvent.clickCount = 1;
        AdReporter.report(adEvent);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // An impression is counted as the show; Facebook has no adapter name, so the array is
        // empty.
        manager.listener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO,placementId,new String[0]);
    }

    @Override
    public void onRewardedVideoCompleted() {

        // The reward amount is always 1 and is sent before the AdEvent is reported.
        manager.listener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO, 1);
        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.FBADS.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.FBADS_REWARDVIDEO.getValue();
        adEvent.appId = FYAdSDK.getInstance().getAppId();
        adEvent.rewardCount = 1;
        AdReporter.report(adEvent);
    }

    @Override
    public void onRewardedVideoClosed() {
        manager.listener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.FBADS_REWARDVIDEO);

        // The delay is read from FYAdSDK at close time, so changing rewardReloadDelay affects the
        // next reload; the unit is seconds.
        manager.scheduler.schedule(new FbRewardReloadRunnable(this),
                FYAdSDK.getInstance().rewardReloadDelay, TimeUnit.SECONDS);

    }
}
