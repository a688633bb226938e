// Stand-in for Facebook Audience Network's reward video (an ad service, not rebuilt here): a show
// of a loaded video logs its impression, completes and closes.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends LoadableAd<RewardedVideoAdListener> {

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean show() {
        if (!takeForShow()) {
            return false;
        }
        Loads.post(() -> {
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        return true;
    }
}
