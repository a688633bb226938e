// Stand-in for the AdMob SDK's reward item (an ad service, not rebuilt here): the project reads none of it.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
