// Stand-in for the AdMob SDK's native ad view (an ad service, not rebuilt here): setting the ad
// makes its impression, and a tap on the call-to-action view is a click that leaves the app.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    View callToActionView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        callToActionView.setOnClickListener(v -> {
            ad.listener.onAdClicked();
            ad.listener.onAdOpened();
            ad.listener.onAdLeftApplication();
        });
        new Handler(Looper.getMainLooper()).post(ad.listener::onAdImpression);
    }
}
