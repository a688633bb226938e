/*
 * The SDK's start and its public calls. An app sets the ids of the networks it uses, calls init from
 * its Activity, then asks for banners, interstitials and reward videos by platform; every ad event
 * reaches the app's AdListener. Formats whose id stays null are never loaded.
 */
package com.synodex.sdk.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A single instance is held in instance, and the network fields are null until init fills them.
 * Every public call except setting ids and banner gravity therefore needs init to have run first.
 */
public class FYAdSDK {

    public enum AdType {
        BANNER, INTERSTITIAL, REWARDVIDEO
    }

    /**
     * Each value's hundreds digit groups it by network: 1xx AdMob, 2xx Facebook, 3xx IronSource,
     * 4xx TT. The single-digit values name the network alone. getValue is the number stored in
     * currentBannerPlatform and rewardPlatform.
     */
    public enum AdPlatform {
        ADMOB(1), FBADS(2), IRONSOURCE(3), TTSDK(4),
        ADMOB_BANNER(101), ADMOB_NATIVEBANNER(102), ADMOB_INTERSTITIAL(103), ADMOB_VIDEOINTERSTITIAL(104),
        ADMOB_NATIVEINTERSTITIAL(105), ADMOB_REWARDVIDEO(106),
        FBADS_BANNER(201), FBADS_NATIVEBANNER(202), FBADS_INTERSTITIAL(203), FBADS_NATIVEINTERSTITIAL(204),
        FBADS_REWARDVIDEO(205),
        IRONSOURCE_INTERSTITIAL(301), IRONSOURCE_REWARDVIDEO(302),
        TTSDK_BANNER(401), TTSDK_INTERSTITIAL(402), TTSDK_FSINTERSTITIAL(403), TTSDK_REWARDVIDEO(404);

        final int value;

        AdPlatform(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The app's listener: every ad event of every network ends here. */
    public interface AdListener {
        void onLoaded(AdType type, AdPlatform platform, String placement);

        void onLoadFailed(AdType type, AdPlatform platform, String error, String placement);

        void onFailed(AdType type, AdPlatform platform, String error, String placement);

        void onShow(AdType type, AdPlatform platform, String placement, String[] adapters);

        void onClick(AdType type, AdPlatform platform, String placement);

        void onLeftApplication(AdType type, AdPlatform platform, String placement);

        void onClose(AdType type, AdPlatform platform);

        void onReward(AdType type, AdPlatform platform, int amount);

        void onSkipped(AdType type, AdPlatform platform);
    }

    public static String admobBannerId;
    public static String admobNativeBannerId;
    public static String admobInterstitialId;
    public static String admobVideoInterstitialId;
    public static String admobNativeInterstitialId;
    /** Tried in order: a no-fill moves on to the next id. */
    public static String[] fbBannerIds;
    public static String[] fbNativeBannerIds;
    public static String fbInterstitialId;
    public static String fbNativeInterstitialId;
    public static String ironSourceAppKey;
    public static String ttAppId;
    public static String ttBannerSlotId;
    public static String ttInterstitialPlacementId;
    public static String ttFullScreenPlacementId;

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    static final FYAdSDK instance = new FYAdSDK();

    Activity activity;
    String appId;
    boolean test;
    AdMobHolder adMobHolder;
    AdManager fbManager;
    IronSourceManager ironSourceManager;
    TtBannerManager ttManager;
    /**
     * The holders' constructors read this gravity for their banner layout params, so
     * setBannerGravity only affects banners if it is called before init.
     */
    int bannerGravity = Gravity.BOTTOM;
    int currentBannerPlatform;
    int currentInterstitialPlatform;
    int rewardPlatform;
    /**
     * Empty until a call sets it. showBanner, showInterstitial, loadRewardVideo and
     * showRewardVideo each overwrite it, so the last call wins.
     */
    String currentPlacement = "";
    /** Seconds before a closed Facebook reward video loads again. */
    public int rewardReloadDelay = 10;

    public static FYAdSDK getInstance() {
        return instance;
    }

    /** Called from the app's Activity on the UI thread, so the TT start below runs at once. */
    public void init(Activity activity, String appId, boolean test, AdListener listener) {
        // These are set before the holders are built, because their constructors call getActivity.
        this.activity = activity;
        this.appId = appId;
        this.test = test;
        adMobHolder = new AdMobHolder(listener);
        fbManager = new AdManager(listener);
        ironSourceManager = new IronSourceManager(listener);
        ttManager = new TtBannerManager(listener);

        // A load starts only for a format whose id is set, and every call in this class passes -1
        // as the slot index.
        if (admobBannerId != null) adMobHolder.refreshBanner(-1);
        if (admobNativeBannerId != null) adMobHolder.loadNativeBanner(-1);
        if (admobInterstitialId != null) adMobHolder.loadInterstitial(true, -1);
        if (admobVideoInterstitialId != null) adMobHolder.loadVideoInterstitial(true, -1);
        if (admobNativeInterstitialId != null) adMobHolder.loadNativeInterstitial(true, -1);
        // bannerIdIndex starts at -1, so this first call loads fbBannerIds[0]. An empty array
        // loads nothing.
        if (fbBannerIds != null) fbManager.loadNextBanner(-1);
        if (fbNativeBannerIds != null) fbManager.loadNextNativeBanner(-1);
        if (fbInterstitialId != null) fbManager.loadInterstitial(-1);
        if (fbNativeInterstitialId != null) fbManager.loadNativeInterstitial(-1);
        if (ironSourceAppKey != null) ironSourceManager.loadInterstitial(-1);
        if (ttAppId != null) {
            activity.runOnUiThread(new TtSdkInitRunnable(ttManager));
            // The TT loads are started here, after the TT start has been posted, and only if
            // ttAppId is set.
            if (ttBannerSlotId != null) ttManager.loadBanner();
            if (ttInterstitialPlacementId != null) ttManager.loadInterstitial(-1);
            if (ttFullScreenPlacementId != null) ttManager.loadFullScreenInterstitial();
        }
    }

    /** Makes the platform the current banner: shows its banner now if loaded, else once it loads. */
    public void showBanner(AdPlatform platform, String placement) {
        currentPlacement = placement;
        // The platform is recorded even when nothing is shown yet. A value that is not a banner
        // also lands here, and the switch then does nothing.
        setCurrentBannerPlatform(platform.getValue());
        switch (platform) {
            case ADMOB_BANNER:
                // AdMob checks the static bannerLoadState shared by every AdMobHolder, not a field
                // of this holder.
                if (AdMobHolder.bannerLoadState == 1) adMobHolder.showBanner(-1);
                break;
            case ADMOB_NATIVEBANNER:
                if (adMobHolder.nativeAd != null) adMobHolder.showNativeBanner(-1);
                break;
            case FBADS_BANNER:
                if (fbManager.bannerLoaded) fbManager.showBanner(-1);
                break;
            case FBADS_NATIVEBANNER:
                if (fbManager.loadedNativeAd != null) fbManager.showNativeBanner(-1);
                break;
            case TTSDK_BANNER:
                if (ttManager.bannerAd != null) ttManager.showBanner();
                break;
        }
    }

    /** Shows the platform's interstitial if one is loaded. */
    public void showInterstitial(AdPlatform platform, String placement) {
        currentPlacement = placement;
        // currentInterstitialPlatform is not changed here. AdMob, Facebook and IronSource plain
        // interstitials call show without a loaded check, while the native and TT formats check
        // first.
        switch (platform) {
            case ADMOB_INTERSTITIAL:
                adMobHolder.interstitialAd.show();
                break;
            case ADMOB_VIDEOINTERSTITIAL:
                adMobHolder.videoInterstitialAd.show();
                break;
            case ADMOB_NATIVEINTERSTITIAL:
                // nativeAd is filled by either AdMob loader, so a loaded native banner also passes
                // this check.
                if (adMobHolder.nativeAd != null) adMobHolder.showNativeInterstitial();
                break;
            case FBADS_INTERSTITIAL:
                fbManager.interstitialAd.show();
                break;
            case FBADS_NATIVEINTERSTITIAL:
                if (fbManager.nativeInterstitialAd.isAdLoaded()) fbManager.showNativeInterstitial();
                break;
            case IRONSOURCE_INTERSTITIAL:
                ironSourceManager.showInterstitial();
                break;
            case TTSDK_INTERSTITIAL:
                if (ttManager.interactionAd != null) ttManager.interactionAd.showInteractionAd(activity);
                break;
            case TTSDK_FSINTERSTITIAL:
                if (ttManager.fullScreenAd != null) ttManager.fullScreenAd.showFullScreenVideoAd(activity);
                break;
        }
    }

    public void loadRewardVideo(AdPlatform platform, String placementId) {
        currentPlacement = placementId;
        // rewardPlatform and currentPlacement are recorded even for IronSource or a platform that
        // is not a reward video, for which the switch loads nothing.
        rewardPlatform = platform.getValue();
        switch (platform) {
            case ADMOB_REWARDVIDEO:
                adMobHolder.loadRewardVideo(adMobHolder.rewardVideoAd(placementId), -1, placementId);
                break;
            case FBADS_REWARDVIDEO:
                fbManager.loadRewardVideo(-1, placementId);
                break;
            case TTSDK_REWARDVIDEO:
                ttManager.loadRewardVideo(placementId);
                break;
        }
    }

    /** Plays the placement's reward video if it is loaded, else starts its load. */
    public void showRewardVideo(AdPlatform platform, String placementId) {
        currentPlacement = placementId;
        rewardPlatform = platform.getValue();
        // Example: FBADS_REWARDVIDEO with "fb-reward" not yet loaded makes
        // fbManager.showRewardVideo return false. The switch breaks and the call falls to
        // loadRewardVideo. A later call, after onLoaded, plays it.
        switch (platform) {
            case ADMOB_REWARDVIDEO:
                if (adMobHolder.showRewardVideo(placementId)) return;
                break;
            case FBADS_REWARDVIDEO:
                if (fbManager.showRewardVideo(placementId)) return;
                break;
            case IRONSOURCE_REWARDVIDEO:
                // IronSource has no load step here and never falls through to loadRewardVideo.
                ironSourceManager.showRewardVideo(placementId);
                return;
            case TTSDK_REWARDVIDEO:
                if (ttManager.showRewardVideo(placementId)) return;
                break;
        }
        // This is reached when a show returned false or the platform matched no case. It sets
        // currentPlacement and rewardPlatform again to the same values.
        loadRewardVideo(platform, placementId);
    }

    Activity getActivity() {
        return activity;
    }

    String getAppId() {
        return appId;
    }

    boolean isTest() {
        return test;
    }

    public int getBannerGravity() {
        return bannerGravity;
    }

    public void setBannerGravity(int gravity) {
        bannerGravity = gravity;
    }

    public int getCurrentBannerPlatform() {
        return currentBannerPlatform;
    }

    void setCurrentBannerPlatform(int platform) {
        currentBannerPlatform = platform;
    }

    void setCurrentInterstitialPlatform(int platform) {
        currentInterstitialPlatform = platform;
    }

    String getCurrentPlacement() {
        return currentPlacement;
    }

    int getRewardPlatform() {
        return rewardPlatform;
    }

    /** Every view below the given one, depth first. */
    List<View> getAllChildViews(View view) {
        // Each child is added before its own descendants. Example: a group holding B, where B
        // holds C, gives [B, C]. A view that is not a ViewGroup gives an empty list.
        List<View> views = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.add(group.getChildAt(i));
                views.addAll(getAllChildViews(group.getChildAt(i)));
            }
        }
        return views;
    }
}
