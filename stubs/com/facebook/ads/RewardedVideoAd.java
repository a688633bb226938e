// Stand-in for Facebook Audience Network's reward video (an ad service, not rebuilt here): a show
// of a loaded video logs its impression, completes and closes.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    final String placementId;
    RewardedVideoAdListener listener;
    boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        Loads.load(this, placementId, listener, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Loads.post(() -> {
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        return true;
    }
}
