/*
 * The AdMob native interstitial's close button. It takes the interstitial off the screen, then runs
 * the close of AdMobNativeInterstitialListener (announce, load the next), since AdMob itself sends
 * no close for a native ad.
 */
package com.synodex.sdk.ads;

import android.view.View;
import android.view.ViewGroup;

class NativeInterstitialCloseListener implements View.OnClickListener {

    final NativeInterstitialRunnable runnable;

    NativeInterstitialCloseListener(NativeInterstitialRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        View container = runnable.manager.nativeInterstitialContainer;
        ((ViewGroup) container.getParent()).removeView(container);
        new AdMobNativeInterstitialListener(runnable.manager).onAdClosed();
    }
}
