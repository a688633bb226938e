/*
 * Robolectric tests of the AdMob path of FYAdSDK. Each test sets the static ad unit ids it needs
 * and starts the SDK with init. It then drives showBanner, showInterstitial, loadRewardVideo or
 * showRewardVideo, and calls idle so that posted work runs. Finally it checks two things: the
 * listener calls recorded in events, and the counter lines that AdReporter logged under the tag
 * AdEvent.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.synodex.ads.R;
import com.synodex.sdk.ads.FYAdSDK.AdPlatform;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;

import java.util.Arrays;

public class AdMobTest extends AdTestBase {

    @Test
    public void bannerShownOnLoadWhenCurrentThenClickedAndRefreshed() {
        // showBanner is called before idle, so ADMOB_BANNER is already the current platform when
        // the queued load ends, and the test expects the banner to go up as soon as it loads.
        FYAdSDK.admobBannerId = "a-ban";
        sdk.init(activity, "app-1", true, listener);
        sdk.showBanner(AdPlatform.ADMOB_BANNER, "home");
        idle();

        AdMobHolder holder = sdk.adMobHolder;
        assertNotNull(holder.bannerView.getParent());
        assertTrue(events.contains("onShow[BANNER, ADMOB_BANNER, , [com.google.android.gms.ads.AdView]]"));
        // AdReporter drops only null and 0, so slotIndex=-1 is written while the unset placement
        // and other counters are not. This impression line therefore has no placement, even though
        // showBanner was given "home".
        assertTrue(reports().contains("report platform=1 subPlatform=101 appId=app-1 slotIndex=-1 impressionCount=1"));

        holder.bannerView.performClick();
        idle();
        // Unlike the impression line, the click line carries placement=home and no appId.
        assertTrue(reports().contains("report platform=1 subPlatform=101 placement=home clickCount=1"));
        assertTrue(events.contains("onLeftApplication[BANNER, ADMOB_BANNER, ]"));
        // Two onLoaded calls are expected: the first load and the refresh that follows the click.
        assertEquals(2, events.stream().filter("onLoaded[BANNER, ADMOB_BANNER, ]"::equals).count());
    }

    @Test
    public void bannerLoadedWhileAnotherIsCurrentWaitsForShowBanner() {
        FYAdSDK.admobBannerId = "a-ban";
        // With TT made the current banner platform before init, the AdMob banner loads but stays
        // unattached until showBanner selects ADMOB_BANNER.
        sdk.currentBannerPlatform = AdPlatform.TTSDK_BANNER.getValue();
        start();
        assertNull(sdk.adMobHolder.bannerView.getParent());

        sdk.showBanner(AdPlatform.ADMOB_BANNER, "home");
        idle();
        assertNotNull(sdk.adMobHolder.bannerView.getParent());
    }

    @Test
    public void nativeBannerShownInItsContainerAndClickLoadsANewOne() {
        FYAdSDK.admobNativeBannerId = "a-nb";
        sdk.init(activity, "app-1", true, listener);
        sdk.showBanner(AdPlatform.ADMOB_NATIVEBANNER, "home");
        idle();

        AdMobHolder holder = sdk.adMobHolder;
        assertNotNull(holder.nativeBannerContainer.getParent());
        // The headline is expected to read "Ad " followed by the unit id that was set above.
        assertEquals("Ad a-nb", ((TextView) holder.nativeBannerContainer.findViewById(R.id.native_headline)).getText());
        // The native banner is expected to leave holder.nativeAd null, whereas the native
        // interstitial test below expects it set.
        assertNull(holder.nativeAd);

        holder.nativeBannerContainer.findViewById(R.id.native_call_to_action).performClick();
        idle();
        // A native banner click reports appId and no placement, the reverse of the AdMob banner
        // click line.
        assertTrue(reports().contains("report platform=1 subPlatform=102 appId=app-1 clickCount=1"));
        assertTrue(events.contains("onClick[BANNER, ADMOB_NATIVEBANNER, ]"));
        assertEquals(2, events.stream().filter("onLoaded[BANNER, ADMOB_NATIVEBANNER, ]"::equals).count());
    }

    @Test
    public void interstitialShowAnnouncesAdapterThenClosesAndReloads() {
        FYAdSDK.admobInterstitialId = "a-int";
        start();
        sdk.showInterstitial(AdPlatform.ADMOB_INTERSTITIAL, "level");
        idle();

        // The exact list fixes the order. The fourth entry shows that a new load follows the close
        // directly, and onShow's last argument prints as the AdMob interstitial class.
        assertEquals(Arrays.asList("onLoaded[INTERSTITIAL, ADMOB_INTERSTITIAL, ]",
                "onShow[INTERSTITIAL, ADMOB_INTERSTITIAL, , [com.google.android.gms.ads.InterstitialAd]]",
                "onClose[INTERSTITIAL, ADMOB_INTERSTITIAL]",
                "onLoaded[INTERSTITIAL, ADMOB_INTERSTITIAL, ]"), events);
        assertEquals(AdPlatform.ADMOB_INTERSTITIAL.getValue(), sdk.currentInterstitialPlatform);
    }

    @Test
    public void videoInterstitialGoesThroughItsOwnAd() {
        FYAdSDK.admobVideoInterstitialId = "a-vid";
        start();
        sdk.showInterstitial(AdPlatform.ADMOB_VIDEOINTERSTITIAL, "level");
        idle();

        assertTrue(events.contains("onClose[INTERSTITIAL, ADMOB_VIDEOINTERSTITIAL]"));
        assertEquals(AdPlatform.ADMOB_VIDEOINTERSTITIAL.getValue(), sdk.currentInterstitialPlatform);
        // isLoaded being true after the close shows the video interstitial was loaded again.
        assertTrue(sdk.adMobHolder.videoInterstitialAd.isLoaded());
    }

    @Test
    public void interstitialClickThatLeavesTheAppIsCountedOnce() {
        start();
        sdk.showInterstitial(AdPlatform.ADMOB_INTERSTITIAL, "level");
        // A tap that opens the advertiser's page gives both callbacks, as the banner's does.
        for (AdListener tapped : Arrays.asList(new AdMobInterstitialListener(sdk.adMobHolder),
                new AdMobVideoInterstitialListener(sdk.adMobHolder))) {
            tapped.onAdClicked();
            tapped.onAdLeftApplication();
        }
        idle();

        // Each listener got both a click and a leave-app callback, yet exactly one click line per
        // format is expected. subPlatform 103 comes from the interstitial listener and 104 from
        // the video one.
        assertEquals(1, reports().stream().filter("report platform=1 subPlatform=103 placement=level clickCount=1"::equals).count());
        assertEquals(1, reports().stream().filter("report platform=1 subPlatform=104 placement=level clickCount=1"::equals).count());
        assertTrue(events.contains("onLeftApplication[INTERSTITIAL, ADMOB_VIDEOINTERSTITIAL, ]"));
    }

    @Test
    public void nativeInterstitialShownFullScreenAndCloseButtonTakesItOff() {
        FYAdSDK.admobNativeInterstitialId = "a-ni";
        start();
        sdk.showInterstitial(AdPlatform.ADMOB_NATIVEINTERSTITIAL, "level");
        idle();

        AdMobHolder holder = sdk.adMobHolder;
        // Finding the container by its id in the activity proves it was attached to the activity's
        // views, not just created.
        assertNotNull(activity.findViewById(holder.nativeInterstitialContainer.getId()));
        assertTrue(events.contains("onShow[INTERSTITIAL, ADMOB_NATIVEINTERSTITIAL, , []]"));

        holder.nativeInterstitialContainer.findViewById(R.id.native_interstitial_close_btn).performClick();
        idle();
        assertNull(activity.findViewById(holder.nativeInterstitialContainer.getId()));
        assertTrue(events.contains("onClose[INTERSTITIAL, ADMOB_NATIVEINTERSTITIAL]"));
        // After the close button, holder.nativeAd is expected to be non-null again.
        assertNotNull(holder.nativeAd);
    }

    @Test
    public void nativeAdDeliveredWhileLoaderStillLoadsIsNotKept() {
        FYAdSDK.admobNativeInterstitialId = "a-ni";
        sdk.init(activity, "app-1", true, listener);
        // init without idle leaves the loader's request pending. A native ad handed to the
        // listener at that point is expected to be dropped, with nativeAd null and no callback to
        // the app.
        new AdMobNativeAdLoadedListener(sdk.adMobHolder).onUnifiedNativeAdLoaded(new UnifiedNativeAd("early", null));
        assertNull(sdk.adMobHolder.nativeAd);
        assertTrue(events.isEmpty());
    }

    @Test
    public void rewardVideoPlaysRewardsClosesAndLoadsAgain() {
        start();
        sdk.loadRewardVideo(AdPlatform.ADMOB_REWARDVIDEO, "r1");
        idle();
        sdk.showRewardVideo(AdPlatform.ADMOB_REWARDVIDEO, "r1");
        idle();

        assertEquals(Arrays.asList("onLoaded[REWARDVIDEO, ADMOB_REWARDVIDEO, r1]",
                "onShow[REWARDVIDEO, ADMOB_REWARDVIDEO, r1, [com.google.android.gms.ads.reward.RewardedVideoAd]]",
                "onReward[REWARDVIDEO, ADMOB_REWARDVIDEO, 1]",
                "onClose[REWARDVIDEO, ADMOB_REWARDVIDEO]",
                "onLoaded[REWARDVIDEO, ADMOB_REWARDVIDEO, r1]"), events);
    }

    @Test
    public void emptyAdUnitIdsEndInFailuresWithAdMobsCode() {
        FYAdSDK.admobInterstitialId = "";
        FYAdSDK.admobNativeBannerId = "";
        start();
        sdk.loadRewardVideo(AdPlatform.ADMOB_REWARDVIDEO, "");
        idle();

        // The message argument is AdMob's numeric error code 1, its invalid-request code. The
        // interstitial reports it through onFailed, while the native banner and reward video use
        // onLoadFailed.
        assertTrue(events.contains("onFailed[INTERSTITIAL, ADMOB_INTERSTITIAL, 1, ]"));
        assertTrue(events.contains("onLoadFailed[BANNER, ADMOB_NATIVEBANNER, 1, ]"));
        assertTrue(events.contains("onLoadFailed[REWARDVIDEO, ADMOB_REWARDVIDEO, 1, ]"));
        // Checking the whole event text rules out any success callback for any format.
        assertFalse(events.toString().contains("onLoaded"));
    }
}
