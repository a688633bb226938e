// Stand-in for the AdMob SDK's ad listener (an ad service, not rebuilt here): every callback is empty.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdOpened() {}
    public void onAdClosed() {}
    public void onAdLeftApplication() {}
    public void onAdImpression() {}
    public void onAdClicked() {}
}
