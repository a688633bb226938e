// Stand-in for the TT ad SDK's express banner (an ad service, not rebuilt here): its view is a
// placeholder that shows its solid colour once rendered.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    final FrameLayout view;

    TTNativeExpressAd(Context context) {
        view = new FrameLayout(context);
        view.setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        view.setBackgroundColor(Color.rgb(254, 44, 85));
    }
}
