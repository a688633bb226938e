// Stand-in for Facebook Audience Network's interstitial (an ad service, not rebuilt here): a show
// of a loaded ad is displayed, logs its impression and is dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public boolean show() {
        if (!takeForShow()) {
            return false;
        }
        Loads.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
