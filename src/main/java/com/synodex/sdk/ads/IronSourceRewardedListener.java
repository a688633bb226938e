/*
 * Forwards IronSource rewarded-video callbacks to the IronSourceManager's adListener and to
 * AdReporter, tagged REWARDVIDEO and IRONSOURCE_REWARDVIDEO. The placement name given at
 * construction goes only with show and show-failure events. Reward, click and open events instead
 * read the current placement from the FYAdSDK singleton. Starting, ending, availability changes
 * and closing send no counters, and the close does not trigger a reload.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

class IronSourceRewardedListener implements RewardedVideoListener {

    /**
     * Fixed when the listener is built; it is sent as the placement in onShow and onFailed.
     */
    final String placementName;
    final IronSourceManager manager;

    IronSourceRewardedListener(IronSourceManager manager, String placement) {
        this.manager = manager;
        this.placementName = placement;
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // The reward amount is always 1, and the Placement passed in by IronSource is ignored.
        manager.adListener.onReward(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, 1);

        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.IRONSOURCE.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue();
        // The counter takes its placement from the SDK singleton, which can differ from
        // placementName.
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.rewardCount = 1;
        AdReporter.report(p);

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        // A show failure is reported with the stored placement name, so the listener can tell
        // which rewarded placement failed.
        manager.adListener.onFailed(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, String.valueOf(ironSourceError.getErrorMessage()), placementName);
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.IRONSOURCE.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue();
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.clickCount = 1;
        AdReporter.report(p);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // The show is announced and counted when the video opens, unlike the IronSource
        // interstitial, which announces on a successful show.
        manager.adListener.onShow(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO, placementName, new String[0]);

        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.IRONSOURCE.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO.getValue();
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.showCount = 1;
        AdReporter.report(p);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Only the close is announced; any further loading is left to the caller.
        manager.adListener.onClose(FYAdSDK.AdType.REWARDVIDEO, FYAdSDK.AdPlatform.IRONSOURCE_REWARDVIDEO);
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

}
