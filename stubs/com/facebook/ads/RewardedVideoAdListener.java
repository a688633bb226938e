// Stand-in for Facebook Audience Network's reward video listener (an ad service, not rebuilt here).
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();
    void onRewardedVideoClosed();
}
