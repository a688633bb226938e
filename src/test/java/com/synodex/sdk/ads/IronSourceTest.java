/*
 * Robolectric tests of the IronSource path of FYAdSDK. IronSource is started from
 * ironSourceAppKey, and interstitials and reward videos are then shown with no separate load call.
 * The tests check the recorded callbacks and AdEvent lines, including the failures that an empty
 * app key causes.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.synodex.sdk.ads.FYAdSDK.AdPlatform;

import org.junit.Test;

import java.util.Arrays;

public class IronSourceTest extends AdTestBase {

    @Test
    public void interstitialShowsClosesAndLoadsTheNext() {
        FYAdSDK.ironSourceAppKey = "key";
        start();
        sdk.showInterstitial(AdPlatform.IRONSOURCE_INTERSTITIAL, "level");
        idle();
        // A second show works with no load in between, which tests the load that follows each
        // close.
        sdk.showInterstitial(AdPlatform.IRONSOURCE_INTERSTITIAL, "level");
        idle();

        assertEquals(Arrays.asList("onShow[INTERSTITIAL, IRONSOURCE_INTERSTITIAL, , []]",
                "onClose[INTERSTITIAL, IRONSOURCE_INTERSTITIAL]", "onShow[INTERSTITIAL, IRONSOURCE_INTERSTITIAL, , []]",
                "onClose[INTERSTITIAL, IRONSOURCE_INTERSTITIAL]"), events);
        assertEquals(AdPlatform.IRONSOURCE_INTERSTITIAL.getValue(), sdk.currentInterstitialPlatform);
    }

    @Test
    public void rewardVideoShowsItsPlacementRewardsAndCloses() {
        FYAdSDK.ironSourceAppKey = "key";
        start();
        sdk.showRewardVideo(AdPlatform.IRONSOURCE_REWARDVIDEO, "Home");
        idle();

        assertEquals(Arrays.asList("onShow[REWARDVIDEO, IRONSOURCE_REWARDVIDEO, Home, []]",
                "onReward[REWARDVIDEO, IRONSOURCE_REWARDVIDEO, 1]", "onClose[REWARDVIDEO, IRONSOURCE_REWARDVIDEO]"), events);
        // Show and reward are counted as separate lines for platform 3, each with the placement
        // passed to showRewardVideo.
        assertTrue(reports().contains("report platform=3 subPlatform=302 placement=Home showCount=1"));
        assertTrue(reports().contains("report platform=3 subPlatform=302 placement=Home rewardCount=1"));
    }

    @Test
    public void emptyAppKeyEndsInFailuresWithIronSourcesMessage() {
        FYAdSDK.ironSourceAppKey = "";
        start();
        sdk.showRewardVideo(AdPlatform.IRONSOURCE_REWARDVIDEO, "Home");
        idle();

        // The interstitial failure arrives at start with an empty placement. The reward failure
        // comes from showRewardVideo and carries "Home".
        assertEquals(Arrays.asList("onFailed[INTERSTITIAL, IRONSOURCE_INTERSTITIAL, Init failed: app key is empty, ]",
                "onFailed[REWARDVIDEO, IRONSOURCE_REWARDVIDEO, Init failed: app key is empty, Home]"), events);
    }
}
