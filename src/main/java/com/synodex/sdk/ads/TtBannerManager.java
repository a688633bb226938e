/*
 * Holds the SDK's TT ads: express banner, interaction interstitial, full-screen video and one reward
 * video holder per placement. Loads go through adNative, which TtSdkInitRunnable sets once TT has
 * started; the listeners report to adListener, the app's.
 */
package com.synodex.sdk.ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.Map;

class TtBannerManager {

    final FYAdSDK.AdListener adListener;
    TTAdNative adNative;
    final FrameLayout bannerContainer;
    final FrameLayout.LayoutParams layoutParams;
    TTNativeExpressAd bannerAd;
    TTInteractionAd interactionAd;
    TTFullScreenVideoAd fullScreenAd;
    final Map<String, TtRewardHolder> rewardHolders = new HashMap<>();

    TtBannerManager(FYAdSDK.AdListener adListener) {
        this.adListener = adListener;
        bannerContainer = new FrameLayout(FYAdSDK.getInstance().getActivity());
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, FYAdSDK.getInstance().getBannerGravity());
    }

    static AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    // Each load waits for TT's start: before TtSdkInitRunnable has run there is no adNative.
    void loadBanner() {
        if (adNative != null) {
            adNative.loadBannerExpressAd(slot(FYAdSDK.ttBannerSlotId), new TtNativeExpressListener(this));
        }
    }

    void showBanner() {
        FYAdSDK.getInstance().getActivity().runOnUiThread(new ShowBannerRunnable(this));
    }

    /** Puts the ad's view into bannerContainer. */
    void getBannerView(TTNativeExpressAd ad) {
        bannerContainer.addView(ad.getExpressAdView());
    }

    void loadInterstitial(int slotIndex) {
        if (adNative != null) {
            adNative.loadInteractionAd(slot(FYAdSDK.ttInterstitialPlacementId), new TtInteractionLoadListener(this));
        }
    }

    void loadFullScreenInterstitial() {
        if (adNative != null) {
            adNative.loadFullScreenVideoAd(slot(FYAdSDK.ttFullScreenPlacementId), new TtFullScreenLoadListener(this));
        }
    }

    void loadRewardVideo(String placementId) {
        if (adNative != null) {
            TtRewardHolder holder = new TtRewardHolder(this, placementId);
            rewardHolders.put(placementId, holder);
            adNative.loadRewardVideoAd(slot(placementId), holder);
        }
    }

    /** False when the placement has no loaded video. */
    boolean showRewardVideo(String placementId) {
        TtRewardHolder holder = rewardHolders.get(placementId);
        if (holder == null || holder.rewardVideoAd == null) {
            return false;
        }
        holder.rewardVideoAd.showRewardVideoAd(FYAdSDK.getInstance().getActivity());
        return true;
    }
}
