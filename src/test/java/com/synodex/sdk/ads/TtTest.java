/*
 * Robolectric tests of the TT path of FYAdSDK: express banner, interaction interstitial,
 * full-screen video and per-placement reward video. TT loads run through TtBannerManager only once
 * ttAppId has let TT start.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.synodex.sdk.ads.FYAdSDK.AdPlatform;

import org.junit.Test;

import java.util.Arrays;

public class TtTest extends AdTestBase {

    @Test
    public void expressBannerLoadsThenShowsInItsContainer() {
        FYAdSDK.ttAppId = "tt";
        FYAdSDK.ttBannerSlotId = "t-ban";
        start();
        sdk.showBanner(AdPlatform.TTSDK_BANNER, "home");
        idle();

        TtBannerManager manager = sdk.ttManager;
        // The express ad's view is expected inside bannerContainer, which is itself attached to a
        // parent.
        assertEquals(manager.bannerContainer, manager.bannerAd.getExpressAdView().getParent());
        assertTrue(manager.bannerContainer.getParent() != null);
        assertEquals(Arrays.asList("onLoaded[BANNER, TTSDK_BANNER, t-ban]", "onShow[BANNER, TTSDK_BANNER, , []]"), events);
        assertEquals(AdPlatform.TTSDK_BANNER.getValue(), sdk.getCurrentBannerPlatform());
    }

    @Test
    public void interactionInterstitialDismissedLoadsTheNext() {
        FYAdSDK.ttAppId = "tt";
        FYAdSDK.ttInterstitialPlacementId = "t-int";
        start();
        sdk.showInterstitial(AdPlatform.TTSDK_INTERSTITIAL, "level");
        idle();

        assertEquals(Arrays.asList("onLoaded[INTERSTITIAL, TTSDK_INTERSTITIAL, t-int]",
                "onShow[INTERSTITIAL, TTSDK_INTERSTITIAL, , []]", "onClose[INTERSTITIAL, TTSDK_INTERSTITIAL]",
                "onLoaded[INTERSTITIAL, TTSDK_INTERSTITIAL, t-int]"), events);
    }

    @Test
    public void fullScreenVideoAnnouncedWhenCachedAndDroppedOnClose() {
        FYAdSDK.ttAppId = "tt";
        FYAdSDK.ttFullScreenPlacementId = "t-fs";
        start();
        sdk.showInterstitial(AdPlatform.TTSDK_FSINTERSTITIAL, "level");
        idle();

        assertEquals(Arrays.asList("onLoaded[INTERSTITIAL, TTSDK_FSINTERSTITIAL, t-fs]",
                "onShow[INTERSTITIAL, TTSDK_FSINTERSTITIAL, , []]", "onClose[INTERSTITIAL, TTSDK_FSINTERSTITIAL]"), events);
        // The full-screen ad is dropped on close, and unlike the interaction interstitial no new
        // load follows.
        assertNull(sdk.ttManager.fullScreenAd);
    }

    @Test
    public void rewardVideoRewardsClosesAndLoadsThePlacementAgain() {
        FYAdSDK.ttAppId = "tt";
        start();
        sdk.loadRewardVideo(AdPlatform.TTSDK_REWARDVIDEO, "r1");
        idle();
        sdk.showRewardVideo(AdPlatform.TTSDK_REWARDVIDEO, "r1");
        idle();

        assertEquals(Arrays.asList("onLoaded[REWARDVIDEO, TTSDK_REWARDVIDEO, r1]",
                "onShow[REWARDVIDEO, TTSDK_REWARDVIDEO, r1, []]", "onReward[REWARDVIDEO, TTSDK_REWARDVIDEO, 1]",
                "onClose[REWARDVIDEO, TTSDK_REWARDVIDEO]", "onLoaded[REWARDVIDEO, TTSDK_REWARDVIDEO, r1]"), events);

        // The skip callback goes through the holder kept for "r1" and reaches the app as
        // onSkipped.
        new TtRewardInteractionListener(sdk.ttManager.rewardHolders.get("r1")).onSkippedVideo();
        assertEquals("onSkipped[REWARDVIDEO, TTSDK_REWARDVIDEO]", events.get(5));
    }

    @Test
    public void emptySlotIdsEndInFailuresWithCodeAndMessage() {
        FYAdSDK.ttAppId = "tt";
        FYAdSDK.ttBannerSlotId = "";
        start();
        sdk.loadRewardVideo(AdPlatform.TTSDK_REWARDVIDEO, "");
        idle();

        // TtRewardHolder joins code and message with a space, so code 40004 with "code id is
        // empty" gives "40004 code id is empty". The banner reports through onFailed and the
        // reward through onLoadFailed.
        assertEquals(Arrays.asList("onFailed[BANNER, TTSDK_BANNER, 40004 code id is empty, ]",
                "onLoadFailed[REWARDVIDEO, TTSDK_REWARDVIDEO, 40004 code id is empty, ]"), events);
    }

    @Test
    public void noLoadIsSentBeforeTtHasStarted() {
        start();
        sdk.loadRewardVideo(AdPlatform.TTSDK_REWARDVIDEO, "r1");
        idle();
        // Without ttAppId, adNative stays null, so every load returns without sending a request
        // and the app hears nothing.
        assertNull(sdk.ttManager.adNative);
        assertTrue(events.isEmpty());
    }
}
