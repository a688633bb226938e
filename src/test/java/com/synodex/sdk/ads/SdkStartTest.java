/*
 * Tests of what init starts across all networks, of AdReporter's line format and of
 * ErrorFormatter's null message.
 */
package com.synodex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.synodex.sdk.ads.FYAdSDK.AdPlatform;
import com.synodex.sdk.ads.util.ErrorFormatter;

import org.junit.Test;

public class SdkStartTest extends AdTestBase {

    @Test
    public void initStartsEachNetworkAndLoadsOnlyFormatsWithAnId() {
        FYAdSDK.admobInterstitialId = "a-int";
        FYAdSDK.fbInterstitialId = "f-int";
        FYAdSDK.ironSourceAppKey = "key";
        FYAdSDK.ttAppId = "tt";
        FYAdSDK.ttInterstitialPlacementId = "t-int";
        start();

        // adNative is set here because ttAppId is given; TtTest's last test expects it null
        // without one.
        assertNotNull(sdk.ttManager.adNative);
        assertTrue(events.contains("onLoaded[INTERSTITIAL, ADMOB_INTERSTITIAL, ]"));
        assertTrue(events.contains("onLoaded[INTERSTITIAL, FBADS_INTERSTITIAL, ]"));
        assertTrue(events.contains("onLoaded[INTERSTITIAL, TTSDK_INTERSTITIAL, t-int]"));
        // No banner id is set, so no banner callback of any kind is expected.
        assertFalse(events.toString().contains("BANNER"));
        sdk.showInterstitial(AdPlatform.IRONSOURCE_INTERSTITIAL, "p");
        idle();
        assertTrue(events.contains("onShow[INTERSTITIAL, IRONSOURCE_INTERSTITIAL, , []]"));
    }

    @Test
    public void reportedEventIsWrittenWithItsSetFields() {
        FYAdSDK.admobInterstitialId = "a-int";
        start();
        // Only AdMob has an id here, so its interstitial load count is the first line logged.
        assertEquals("report platform=1 subPlatform=103 loadCount=1", reports().get(0));
    }

    @Test
    public void missingNetworkMessageReachesTheAppEmpty() {
        assertEquals("", ErrorFormatter.format(null));
    }
}
