// Stand-in for Facebook Audience Network's banner view (an ad service, not rebuilt here): a solid
// placeholder whose impression is logged when it is on screen and that reports a tap as a click.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    final String placementId;
    AdListener listener;
    boolean loaded;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.rgb(24, 119, 242));
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        setOnClickListener(v -> listener.onAdClicked(this));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        Loads.load(this, placementId, listener, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            Loads.post(() -> listener.onLoggingImpression(this));
        }
    }
}
