// Part of the Facebook Audience Network stand-in (an ad service, not rebuilt here): what the
// interstitial, native and reward video ads share. A load answers on the main thread; a show uses a
// loaded ad up.
package com.facebook.ads;

abstract class LoadableAd<L extends AdListener> implements Ad {
    final String placementId;
    L listener;
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        Loads.load(this, placementId, listener, () -> {
            loaded = true;
            listener.onAdLoaded(this);
            onLoaded();
        });
    }

    /** What the ad does next once loaded. */
    void onLoaded() {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** False when there is no loaded ad to show. */
    boolean takeForShow() {
        boolean wasLoaded = loaded;
        loaded = false;
        return wasLoaded;
    }
}
