/*
 * Holds the SDK's Facebook Audience Network ads: banner and native banner (each loaded from the
 * next id of its list), interstitial, native interstitial and one reward video per placement. It
 * creates each ad with its listener, loads and shows it; the listeners report to listener, the
 * app's, and schedule their reloads on scheduler.
 */
package com.synodex.sdk.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synodex.ads.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

class AdManager {

    final FYAdSDK.AdListener listener;
    final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

    AdView bannerView;
    boolean bannerLoaded;
    int bannerIdIndex = -1;

    int nativeBannerIdIndex = -1;
    /** The last native banner loaded, and the one on screen. */
    Ad loadedNativeAd;
    NativeAd nativeAd;
    final FrameLayout bannerContainer;
    final FrameLayout.LayoutParams bannerLayoutParams;
    final View nativeAdLayout;
    final ViewGroup adChoicesContainer;
    AdChoicesView adChoicesView;
    boolean containerAdded;
    long lastShowTime;

    final InterstitialAd interstitialAd;
    NativeAd nativeInterstitialAd;
    final Map<String, RewardedVideoAd> rewardVideoAds = new HashMap<>();

    AdManager(FYAdSDK.AdListener listener) {
        this.listener = listener;
        Activity activity = FYAdSDK.getInstance().getActivity();
        bannerContainer = new FrameLayout(activity);
        bannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, FYAdSDK.getInstance().getBannerGravity());
        nativeAdLayout = activity.getLayoutInflater().inflate(R.layout.fb_native_banner, bannerContainer, false);
        adChoicesContainer = nativeAdLayout.findViewById(R.id.fb_ad_choices_container);

        interstitialAd = new InterstitialAd(activity, FYAdSDK.fbInterstitialId);
        interstitialAd.setAdListener(new FbInterstitialListener(this));
        nativeInterstitialAd = new NativeAd(activity, FYAdSDK.fbNativeInterstitialId);
    }

    /** Loads a new banner from the next id of the list; past the last id there is none. */
    void loadNextBanner(int slotIndex) {
        if (bannerIdIndex + 1 >= FYAdSDK.fbBannerIds.length) {
            return;
        }
        bannerIdIndex++;
        bannerLoaded = false;
        bannerView = new AdView(FYAdSDK.getInstance().getActivity(), FYAdSDK.fbBannerIds[bannerIdIndex]);
        bannerView.setAdListener(new FbBannerListener(this));
        bannerView.loadAd();
    }

    void showBanner(int slotIndex) {
        if (bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        FYAdSDK.getInstance().getActivity().addContentView(bannerView, bannerLayoutParams);
        FYAdSDK.getInstance().setCurrentBannerPlatform(FYAdSDK.AdPlatform.FBADS_BANNER.getValue());
    }

    void loadNextNativeBanner(int slotIndex) {
        if (nativeBannerIdIndex + 1 >= FYAdSDK.fbNativeBannerIds.length) {
            return;
        }
        nativeBannerIdIndex++;
        NativeAd ad = new NativeAd(FYAdSDK.getInstance().getActivity(), FYAdSDK.fbNativeBannerIds[nativeBannerIdIndex]);
        ad.setAdListener(new FbNativeAdListener(this));
        ad.loadAd();
    }

    void showNativeBanner(int slotIndex) {
        nativeAd = (NativeAd) loadedNativeAd;
        FYAdSDK.getInstance().getActivity().runOnUiThread(new FbBannerShowRunnable(this));
    }

    void loadInterstitial(int slotIndex) {
        interstitialAd.loadAd();
    }

    /** A native ad loads once, so each load takes a new one. */
    void loadNativeInterstitial(int slotIndex) {
        nativeInterstitialAd = new NativeAd(FYAdSDK.getInstance().getActivity(), FYAdSDK.fbNativeInterstitialId);
        nativeInterstitialAd.setAdListener(new FbNativeInterstitialListener(this));
        nativeInterstitialAd.loadAd();
    }

    /** Full screen from its own layout, with a close button that takes it off. */
    void showNativeInterstitial() {
        Activity activity = FYAdSDK.getInstance().getActivity();
        View layout = activity.getLayoutInflater().inflate(R.layout.fb_native_interstitial, null);
        ((MediaView) layout.findViewById(R.id.fb_native_media)).setListener(new FbMediaViewListener());
        layout.findViewById(R.id.fb_native_interstitial_close_btn)
                .setOnClickListener(new FbNativeInterstitialCloseListener(this, layout));
        bindNativeAd(nativeInterstitialAd, layout);
        activity.addContentView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    void loadRewardVideo(int slotIndex, String placementId) {
        RewardedVideoAd ad = rewardVideoAds.get(placementId);
        if (ad == null) {
            ad = new RewardedVideoAd(FYAdSDK.getInstance().getActivity(), placementId);
            ad.setAdListener(new FbRewardListener(this, placementId));
            rewardVideoAds.put(placementId, ad);
        }
        ad.loadAd();
    }

    /** False when the placement has no loaded video. */
    boolean showRewardVideo(String placementId) {
        RewardedVideoAd ad = rewardVideoAds.get(placementId);
        return ad != null && ad.show();
    }

    /** Fills the layout's texts from the ad and registers the layout for its clicks. */
    void bindNativeAd(NativeAd ad, View layout) {
        ((TextView) layout.findViewById(R.id.fb_native_headline)).setText(ad.getAdHeadline());
        ((TextView) layout.findViewById(R.id.fb_native_call_to_action)).setText(ad.getAdCallToAction());
        ad.registerViewForInteraction(layout, (MediaView) layout.findViewById(R.id.fb_native_media));
    }
}
