/*
 * Runs the reward video reload that FbRewardListener scheduled after a close, for its placement.
 */
package com.synodex.sdk.ads;

class FbRewardReloadRunnable implements Runnable {

    final FbRewardListener listener;

    FbRewardReloadRunnable(FbRewardListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.loadRewardVideo(-1, listener.placementId);
    }
}
