/*
 * Builds the AdMob native interstitial on screen from the ad the holder stored earlier. It
 * inflates the native layout, wires the close button, fills the view from manager.nativeAd, and
 * swaps the result into the shared container. The container is attached to the activity only when
 * it is not already in the view tree. The view hierarchy is then logged, and the stored ad is
 * cleared so it is used only once.
 */
package com.synodex.sdk.ads;

import android.view.View;
import android.widget.Button;

import com.synodex.ads.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

class NativeInterstitialRunnable implements Runnable {

    final AdMobHolder manager;

    NativeInterstitialRunnable(AdMobHolder manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) FYAdSDK.getInstance().getActivity().getLayoutInflater().inflate(R.layout.admob_native_insterstitial, null);
        Button close = adView.findViewById(R.id.native_interstitial_close_btn);
        // The close listener receives this runnable rather than the holder.
        close.setOnClickListener(new NativeInterstitialCloseListener(this));

        // This requires manager.nativeAd to be set by a finished native load before run; once this
        // run ends it is null.
        manager.populateUnifiedNativeAdView(manager.nativeAd, adView);
        // Clearing the container first means at most one ad view is ever inside it.
        manager.nativeInterstitialContainer.removeAllViews();
        manager.nativeInterstitialContainer.addView(adView);

        // A lookup by the container's id that returns null means the container is not yet
        // attached, so it is added once with the holder's stored layout params.
        if(FYAdSDK.getInstance().getActivity().findViewById(manager.nativeInterstitialContainer.getId()) == null) {
            FYAdSDK.getInstance().getActivity().addContentView(manager.nativeInterstitialContainer, manager.nativeInterstitialParams);
        }

        // Every view under the window's decor view is written to the debug log with its id.
        List<View> views = FYAdSDK.getInstance().getAllChildViews(FYAdSDK.getInstance().getActivity().getWindow().getDecorView());
        for(View view : views) {
            DebugLog.log(this, "allview " + view.getId() + " " + view.toString());
        }

        views = FYAdSDK.getInstance().getAllChildViews(manager.nativeInterstitialContainer);
        for (View view : views) {
            DebugLog.log(this, "nativeInterstitial views " + view.getId() + " " + view.toString());
        }

        // The ad is consumed here, so another run needs a new load first.
        manager.nativeAd = null;
    }
}
