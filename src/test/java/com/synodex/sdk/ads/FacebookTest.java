/*
 * Robolectric tests of the Facebook path of FYAdSDK: banner and native banner ids taken in order,
 * the interstitial, the native interstitial and the reward video. They check the recorded listener
 * calls and AdEvent report lines. Some reloads are not posted to the main looper but scheduled on
 * the manager's scheduler with a delay. runScheduledReload pulls such a reload out of that queue,
 * checks its delay, and runs it at once, so the tests need not wait.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.synodex.ads.R;
import com.synodex.sdk.ads.FYAdSDK.AdPlatform;
import com.facebook.ads.AdError;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FacebookTest extends AdTestBase {

    /** Takes the one reload the manager scheduled, checks its delay and runs it now. */
    void runScheduledReload(AdManager manager, long delaySeconds) {
        ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) manager.scheduler;
        // Takes the first task in the queue; the tests that call this expect a single scheduled
        // reload.
        Runnable reload = scheduler.getQueue().iterator().next();
        // Removing the task keeps the executor from running it a second time once its delay ends.
        scheduler.remove(reload);
        long delay = ((ScheduledFuture<?>) reload).getDelay(TimeUnit.SECONDS);
        // Time has passed since scheduling and getDelay truncates to whole seconds, so for 15 the
        // check accepts 14 or 15.
        assertTrue(delay > delaySeconds - 2 && delay <= delaySeconds);
        reload.run();
        idle();
    }

    @Test
    public void bannerShownOnLoadWhenCurrentAndImpressionIsOnShow() {
        FYAdSDK.fbBannerIds = new String[]{"f-ban"};
        sdk.init(activity, "app-1", true, listener);
        sdk.showBanner(AdPlatform.FBADS_BANNER, "home");
        idle();

        assertNotNull(sdk.fbManager.bannerView.getParent());
        assertEquals(Arrays.asList("onLoaded[BANNER, FBADS_BANNER, ]", "onShow[BANNER, FBADS_BANNER, , []]"), events);
    }

    @Test
    public void bannerNoFillMovesToTheNextIdAndOtherErrorsDoNot() {
        FYAdSDK.fbBannerIds = new String[]{"", "f-ban-2"};
        start();
        // The empty first id fails with an invalid placement message, not with no-fill, so the
        // index stays at 0.
        assertEquals(0, sdk.fbManager.bannerIdIndex);
        assertTrue(events.contains("onFailed[BANNER, FBADS_BANNER, Invalid placement id: empty, ]"));

        // Facebook hands each no-fill over as a new error that carries the no-fill code.
        new FbBannerListener(sdk.fbManager).onError(null, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
        idle();
        assertEquals(1, sdk.fbManager.bannerIdIndex);
        // Only the no-fill moved the manager on to "f-ban-2", which then loads.
        assertTrue(sdk.fbManager.bannerLoaded);
    }

    @Test
    public void noFillLoadsTheOtherFormatsAgain() {
        FYAdSDK.fbNativeBannerIds = new String[]{"", "f-nb-2"};
        FYAdSDK.fbInterstitialId = "f-int";
        FYAdSDK.fbNativeInterstitialId = "f-ni";
        start();
        // Dropping the callbacks from init leaves only what the no-fill errors cause.
        events.clear();

        AdError noFill = new AdError(AdError.NO_FILL_ERROR_CODE, "No fill");
        new FbNativeAdListener(sdk.fbManager).onError(null, noFill);
        new FbInterstitialListener(sdk.fbManager).onError(null, noFill);
        new FbNativeInterstitialListener(sdk.fbManager).onError(null, noFill);
        // The reward listener gets its own placement, and the reload it triggers is announced for
        // "r1".
        new FbRewardListener(sdk.fbManager, "r1").onError(null, noFill);
        idle();
        assertTrue(events.containsAll(Arrays.asList("onLoaded[BANNER, FBADS_NATIVEBANNER, ]",
                "onLoaded[INTERSTITIAL, FBADS_INTERSTITIAL, ]", "onLoaded[INTERSTITIAL, FBADS_NATIVEINTERSTITIAL, ]",
                "onLoaded[REWARDVIDEO, FBADS_REWARDVIDEO, r1]")));
    }

    @Test
    public void nativeBannerShownBoundAndClickCounted() {
        FYAdSDK.fbNativeBannerIds = new String[]{"f-nb"};
        start();
        // The native banner load is counted as soon as init has run, before any show.
        assertTrue(reports().contains("report platform=2 subPlatform=202 loadCount=1"));
        sdk.showBanner(AdPlatform.FBADS_NATIVEBANNER, "home");
        idle();

        AdManager manager = sdk.fbManager;
        assertNotNull(manager.bannerContainer.getParent());
        // The AdChoices view is expected inside its own container.
        assertEquals(manager.adChoicesContainer, manager.adChoicesView.getParent());
        assertEquals("Ad f-nb", ((TextView) manager.nativeAdLayout.findViewById(R.id.fb_native_headline)).getText());
        // The test expects exactly two onShow calls for the native banner.
        assertEquals(2, events.stream().filter("onShow[BANNER, FBADS_NATIVEBANNER, , []]"::equals).count());

        manager.nativeAdLayout.performClick();
        // No idle is needed before this check, since the click line is expected right after
        // performClick.
        assertTrue(reports().contains("report platform=2 subPlatform=202 placement=home clickCount=1"));
    }

    @Test
    public void interstitialDismissedReloadsFifteenSecondsLater() {
        FYAdSDK.fbInterstitialId = "f-int";
        start();
        sdk.showInterstitial(AdPlatform.FBADS_INTERSTITIAL, "level");
        idle();
        // No onLoaded follows the close, because the reload is scheduled rather than run at once.
        assertEquals(Arrays.asList("onLoaded[INTERSTITIAL, FBADS_INTERSTITIAL, ]",
                "onShow[INTERSTITIAL, FBADS_INTERSTITIAL, , []]", "onClose[INTERSTITIAL, FBADS_INTERSTITIAL]"), events);

        runScheduledReload(sdk.fbManager, 15);
        assertTrue(sdk.fbManager.interstitialAd.isAdLoaded());
    }

    @Test
    public void nativeInterstitialShownFullScreenAndCloseButtonLoadsTheNext() {
        FYAdSDK.fbNativeInterstitialId = "f-ni";
        start();
        assertEquals(Arrays.asList("onLoaded[INTERSTITIAL, FBADS_NATIVEINTERSTITIAL, ]"), events);
        sdk.showInterstitial(AdPlatform.FBADS_NATIVEINTERSTITIAL, "level");
        idle();

        assertNotNull(activity.findViewById(R.id.fb_native_media));
        assertTrue(events.contains("onShow[INTERSTITIAL, FBADS_NATIVEINTERSTITIAL, , []]"));
        activity.findViewById(R.id.fb_native_interstitial_close_btn).performClick();
        idle();
        assertNull(activity.findViewById(R.id.fb_native_media));
        assertEquals("onClose[INTERSTITIAL, FBADS_NATIVEINTERSTITIAL]", events.get(2));
        // For the native interstitial, the next load comes straight after the close, with no
        // scheduled delay.
        assertEquals("onLoaded[INTERSTITIAL, FBADS_NATIVEINTERSTITIAL, ]", events.get(3));
    }

    @Test
    public void rewardVideoPlaysRewardsClosesAndReloadsAfterTheDelay() {
        start();
        sdk.loadRewardVideo(AdPlatform.FBADS_REWARDVIDEO, "r1");
        idle();
        sdk.showRewardVideo(AdPlatform.FBADS_REWARDVIDEO, "r1");
        idle();
        assertEquals(Arrays.asList("onLoaded[REWARDVIDEO, FBADS_REWARDVIDEO, r1]",
                "onShow[REWARDVIDEO, FBADS_REWARDVIDEO, r1, []]", "onReward[REWARDVIDEO, FBADS_REWARDVIDEO, 1]",
                "onClose[REWARDVIDEO, FBADS_REWARDVIDEO]"), events);

        // The reward reload waits sdk.rewardReloadDelay seconds, not a fixed number.
        runScheduledReload(sdk.fbManager, sdk.rewardReloadDelay);
        assertEquals("onLoaded[REWARDVIDEO, FBADS_REWARDVIDEO, r1]", events.get(4));
    }

    @Test
    public void rewardLoadErrorWhileFacebookIsTheRewardPlatformEndsTheShow() {
        start();
        sdk.loadRewardVideo(AdPlatform.FBADS_REWARDVIDEO, "");
        idle();
        // loadRewardVideo alone, with no show call, still gives onShow and onClose after the
        // failed load.
        assertEquals(Arrays.asList("onLoadFailed[REWARDVIDEO, FBADS_REWARDVIDEO, Invalid placement id: empty, ]",
                "onShow[REWARDVIDEO, FBADS_REWARDVIDEO, , []]", "onClose[REWARDVIDEO, FBADS_REWARDVIDEO]"), events);
    }
}
