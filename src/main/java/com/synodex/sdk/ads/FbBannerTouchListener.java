/*
 * The Facebook native banner's touch listener: it logs the touch and lets it go on to the ad.
 */
package com.synodex.sdk.ads;

import android.view.MotionEvent;
import android.view.View;

class FbBannerTouchListener implements View.OnTouchListener {

    final FbBannerShowRunnable runnable;

    FbBannerTouchListener(FbBannerShowRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DebugLog.debug(this, "FB native banner touch " + event.getAction());
        return false;
    }
}
