// Stand-in for the IronSource SDK (an ad service, not rebuilt here): answers on the main thread.
// Without an app key nothing loads or shows; a show of a ready ad plays it through and closes.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    static String appKey;
    static boolean interstitialReady;
    static InterstitialListener interstitialListener;
    static RewardedVideoListener rewardedVideoListener;

    /**
     * Unlike IronSource, which contacts its servers when initialised, init here only stores the
     * key and clears interstitial readiness.
     */
    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
        interstitialReady = false;
    }

    static IronSourceError noKey() {
        return new IronSourceError("Init failed: app key is empty");
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            if (TextUtils.isEmpty(appKey)) {
                interstitialListener.onInterstitialAdLoadFailed(noKey());
            } else {
                interstitialReady = true;
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    public static void showInterstitial() {
        boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            if (!ready) {
                interstitialListener.onInterstitialAdShowFailed(new IronSourceError("No interstitial ready to show"));
                return;
            }
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    /**
     * IronSource fails a show when no rewarded video is available; here a show plays whenever the
     * key is set, and availability is never reported to the listener.
     */
    public static void showRewardedVideo(String placementName) {
        RewardedVideoListener listener = rewardedVideoListener;
        post(() -> {
            if (TextUtils.isEmpty(appKey)) {
                listener.onRewardedVideoAdShowFailed(noKey());
                return;
            }
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            listener.onRewardedVideoAdEnded();
            listener.onRewardedVideoAdRewarded(new Placement(placementName));
            listener.onRewardedVideoAdClosed();
        });
    }
}
