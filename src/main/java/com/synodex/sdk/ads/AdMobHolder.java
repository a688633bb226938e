/*
 * Holds the SDK's AdMob ads: banner, interstitial, video interstitial, native banner, native
 * interstitial and one reward video per placement. It creates each ad with its listener, loads it
 * and puts it on screen through the runnables; the listeners report to adListener, the app's.
 */
package com.synodex.sdk.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synodex.ads.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

class AdMobHolder {

    /** Shared by every holder: the time of the last banner load and 1 once a banner has loaded. */
    static long lastBannerLoadTime;
    static int bannerLoadState;

    final FYAdSDK.AdListener adListener;
    final AdView bannerView;
    long bannerShowTime;
    final InterstitialAd interstitialAd;
    final InterstitialAd videoInterstitialAd;
    final AdLoader nativeBannerLoader;
    final FrameLayout nativeBannerContainer;
    final FrameLayout.LayoutParams layoutParams;
    final AdLoader nativeAdLoader;
    final FrameLayout nativeInterstitialContainer;
    final FrameLayout.LayoutParams nativeInterstitialParams;
    /** The last native ad loaded, by either loader; a show uses it once. */
    UnifiedNativeAd nativeAd;
    final Map<String, RewardedVideoAd> rewardVideoAds = new HashMap<>();

    AdMobHolder(FYAdSDK.AdListener adListener) {
        this.adListener = adListener;
        Activity activity = FYAdSDK.getInstance().getActivity();

        bannerView = new AdView(activity);
        bannerView.setAdUnitId(FYAdSDK.admobBannerId);
        bannerView.setAdListener(new AdMobBannerListener(this));

        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(FYAdSDK.admobInterstitialId);
        interstitialAd.setAdListener(new AdMobInterstitialListener(this));

        videoInterstitialAd = new InterstitialAd(activity);
        videoInterstitialAd.setAdUnitId(FYAdSDK.admobVideoInterstitialId);
        videoInterstitialAd.setAdListener(new AdMobVideoInterstitialListener(this));

        nativeBannerLoader = new AdLoader.Builder(activity, FYAdSDK.admobNativeBannerId)
                .forUnifiedNativeAd(new AdMobNativeLoadListener(this))
                .withAdListener(new AdMobNativeBannerListener(this))
                .build();
        nativeBannerContainer = new FrameLayout(activity);
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, FYAdSDK.getInstance().getBannerGravity());

        nativeAdLoader = new AdLoader.Builder(activity, FYAdSDK.admobNativeInterstitialId)
                .forUnifiedNativeAd(new AdMobNativeAdLoadedListener(this))
                .withAdListener(new AdMobNativeInterstitialListener(this))
                .build();
        nativeInterstitialContainer = new FrameLayout(activity);
        // NativeInterstitialRunnable finds the container on screen by this id.
        nativeInterstitialContainer.setId(View.generateViewId());
        nativeInterstitialParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    void refreshBanner(int slotIndex) {
        bannerView.loadAd(new AdRequest.Builder().build());
    }

    void showBanner(int slotIndex) {
        FYAdSDK.getInstance().getActivity().runOnUiThread(new AdMobBannerRunnable(this, slotIndex));
    }

    /** Without force, a loaded interstitial is kept. */
    void loadInterstitial(boolean force, int slotIndex) {
        if (force || !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    void loadVideoInterstitial(boolean force, int slotIndex) {
        if (force || !videoInterstitialAd.isLoaded()) {
            videoInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    void loadNativeBanner(int slotIndex) {
        nativeBannerLoader.loadAd(new AdRequest.Builder().build());
    }

    void showNativeBanner(int slotIndex) {
        FYAdSDK.getInstance().getActivity().runOnUiThread(new AdMobNativeBannerRunnable(this));
    }

    void loadNativeInterstitial(boolean force, int slotIndex) {
        if (force || nativeAd == null) {
            nativeAdLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    void showNativeInterstitial() {
        FYAdSDK.getInstance().getActivity().runOnUiThread(new NativeInterstitialRunnable(this));
    }

    /** The placement's reward video, made with its listener on first use. */
    RewardedVideoAd rewardVideoAd(String placementId) {
        RewardedVideoAd ad = rewardVideoAds.get(placementId);
        if (ad == null) {
            ad = MobileAds.getRewardedVideoAdInstance(FYAdSDK.getInstance().getActivity());
            ad.setRewardedVideoAdListener(new AdMobRewardListener(this, placementId, ad));
            rewardVideoAds.put(placementId, ad);
        }
        return ad;
    }

    void loadRewardVideo(RewardedVideoAd ad, int slotIndex, String placementId) {
        ad.loadAd(placementId, new AdRequest.Builder().build());
    }

    /** False when the placement has no loaded video. */
    boolean showRewardVideo(String placementId) {
        RewardedVideoAd ad = rewardVideoAd(placementId);
        if (!ad.isLoaded()) {
            return false;
        }
        ad.show();
        return true;
    }

    /** Fills the layout's views from the ad, then hands the ad to the view. */
    void populateUnifiedNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView view) {
        ((TextView) view.findViewById(R.id.native_headline)).setText(ad.getHeadline());
        Button callToAction = view.findViewById(R.id.native_call_to_action);
        callToAction.setText(ad.getCallToAction());
        view.setCallToActionView(callToAction);
        view.setNativeAd(ad);
    }
}
