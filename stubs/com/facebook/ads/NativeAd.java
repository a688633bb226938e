// Stand-in for Facebook Audience Network's native ad (an ad service, not rebuilt here): loads, then
// downloads its media; its texts are made from the placement id. A registered view logs the
// impression, plays the media and reports a tap as a click.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd extends LoadableAd<NativeAdListener> {
    View view;
    View.OnTouchListener touchListener;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void onLoaded() {
        listener.onMediaDownloaded(this);
    }

    public String getAdHeadline() {
        return "Ad " + placementId;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    public void registerViewForInteraction(View view, MediaView mediaView) {
        this.view = view;
        view.setOnClickListener(v -> listener.onAdClicked(this));
        view.setOnTouchListener(touchListener);
        Loads.post(() -> {
            listener.onLoggingImpression(this);
            if (mediaView != null && mediaView.listener != null) {
                mediaView.listener.onPlay(mediaView);
                mediaView.listener.onComplete(mediaView);
            }
        });
    }

    public void unregisterView() {
        if (view != null) {
            view.setOnClickListener(null);
            view.setOnTouchListener(null);
            view = null;
        }
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
        if (view != null) {
            view.setOnTouchListener(touchListener);
        }
    }
}
