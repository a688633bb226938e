/*
 * Runs the interstitial reload that FbInterstitialListener scheduled after a dismissal.
 */
package com.synodex.sdk.ads;

class FbInterstitialReloadRunnable implements Runnable {

    final FbInterstitialListener listener;

    FbInterstitialReloadRunnable(FbInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.loadInterstitial(-1);
    }
}
