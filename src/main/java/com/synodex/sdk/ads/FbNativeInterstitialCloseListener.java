/*
 * The Facebook native interstitial's close button: it takes the interstitial off the screen,
 * announces the close and loads the next.
 */
package com.synodex.sdk.ads;

import android.view.View;
import android.view.ViewGroup;

class FbNativeInterstitialCloseListener implements View.OnClickListener {

    final AdManager manager;
    final View layout;

    FbNativeInterstitialCloseListener(AdManager manager, View layout) {
        this.manager = manager;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) layout.getParent()).removeView(layout);
        manager.listener.onClose(FYAdSDK.AdType.INTERSTITIAL, FYAdSDK.AdPlatform.FBADS_NATIVEINTERSTITIAL);
        manager.loadNativeInterstitial(-1);
    }
}
