/*
 * The app's part, as an example: it sets an id for each network's formats, starts the SDK with a
 * listener that prints every callback, and asks each network for its banner, interstitials and
 * reward videos, each shown once as soon as it has loaded.
 * Started by ExampleLauncher.
 */
package com.synodex.example;

import android.app.Activity;
import android.os.Bundle;

import com.synodex.sdk.ads.FYAdSDK;
import com.synodex.sdk.ads.FYAdSDK.AdPlatform;
import com.synodex.sdk.ads.FYAdSDK.AdType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The activity passes itself to init as the listener, so every callback below is driven by the
 * networks that init and the loads in onCreate start.
 */
public class ExampleActivity extends Activity implements FYAdSDK.AdListener {

    /**
     * Platforms already answered with a show. A second load of the same platform, such as the
     * Facebook interstitial reloading after its close, is only printed, so each platform is shown
     * at most once.
     */
    final Set<AdPlatform> shown = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are static fields that init reads when it builds the holders and picks the
        // loads, so they must be set before init. Formats left null here, such as AdMob video
        // interstitial, the native formats and TT full screen, are never loaded.
        FYAdSDK.admobBannerId = "admob-banner";
        FYAdSDK.admobInterstitialId = "admob-interstitial";
        // Two Facebook banner ids: the first load uses index 0, and each further loadNextBanner
        // call moves one id on until the list ends.
        FYAdSDK.fbBannerIds = new String[]{"fb-banner-1", "fb-banner-2"};
        FYAdSDK.fbInterstitialId = "fb-interstitial";
        FYAdSDK.ironSourceAppKey = "ironsource-key";
        FYAdSDK.ttAppId = "tt-app";
        FYAdSDK.ttBannerSlotId = "tt-banner";
        FYAdSDK.ttInterstitialPlacementId = "tt-interstitial";
        FYAdSDK sdk = FYAdSDK.getInstance();
        sdk.init(this, "example-app", true, this);
        // Reward videos have no id field; each is loaded under the placement given here, and that
        // placement comes back in onLoaded.
        sdk.loadRewardVideo(AdPlatform.ADMOB_REWARDVIDEO, "admob-reward");
        sdk.loadRewardVideo(AdPlatform.FBADS_REWARDVIDEO, "fb-reward");
        sdk.loadRewardVideo(AdPlatform.TTSDK_REWARDVIDEO, "tt-reward");
        // IronSource reward video is not loaded first: FYAdSDK.showRewardVideo hands IronSource
        // the placement and returns without its load fallback.
        sdk.showRewardVideo(AdPlatform.IRONSOURCE_REWARDVIDEO, "DefaultRewardedVideo");
    }

    @Override
    public void onLoaded(AdType type, AdPlatform platform, String placement) {
        System.out.println("onLoaded " + type + " " + platform + " " + placement);
        // Set.add returns false when the platform is already present, which ends the callback
        // before any show.
        if (!shown.add(platform)) {
            return;
        }
        // Banners and interstitials get fixed placements. Reward videos reuse the loaded
        // placement, because the holders look the video up by it and report false for any other.
        if (type == AdType.BANNER) {
            FYAdSDK.getInstance().showBanner(platform, "home");
        } else if (type == AdType.INTERSTITIAL) {
            FYAdSDK.getInstance().showInterstitial(platform, "level-end");
        } else {
            // Only REWARDVIDEO reaches this branch.
            FYAdSDK.getInstance().showRewardVideo(platform, placement);
        }
    }

    @Override
    public void onLoadFailed(AdType type, AdPlatform platform, String error, String placement) {
        System.out.println("onLoadFailed " + type + " " + platform + " " + error + " " + placement);
    }

    @Override
    public void onFailed(AdType type, AdPlatform platform, String error, String placement) {
        System.out.println("onFailed " + type + " " + platform + " " + error + " " + placement);
    }

    @Override
    public void onShow(AdType type, AdPlatform platform, String placement, String[] adapters) {
        System.out.println("onShow " + type + " " + platform + " " + placement + " " + Arrays.toString(adapters));
    }

    @Override
    public void onClick(AdType type, AdPlatform platform, String placement) {
        System.out.println("onClick " + type + " " + platform + " " + placement);
    }

    @Override
    public void onLeftApplication(AdType type, AdPlatform platform, String placement) {
        System.out.println("onLeftApplication " + type + " " + platform + " " + placement);
    }

    @Override
    public void onClose(AdType type, AdPlatform platform) {
        // onClose carries no placement, so only the platform tells the callbacks apart.
        System.out.println("onClose " + type + " " + platform);
        // IronSource announces no interstitial load: its interstitial is asked for after its reward video.
        if (platform == AdPlatform.IRONSOURCE_REWARDVIDEO) {
            FYAdSDK.getInstance().showInterstitial(AdPlatform.IRONSOURCE_INTERSTITIAL, "after-reward");
        }
    }

    @Override
    public void onReward(AdType type, AdPlatform platform, int amount) {
        System.out.println("onReward " + type + " " + platform + " " + amount);
    }

    @Override
    public void onSkipped(AdType type, AdPlatform platform) {
        System.out.println("onSkipped " + type + " " + platform);
    }
}
