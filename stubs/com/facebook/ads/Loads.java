// Part of the Facebook Audience Network stand-in (an ad service, not rebuilt here): every answer
// comes on the main thread, and a load with an empty placement id fails with an error that is not
// a no-fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

final class Loads {
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static void load(Ad ad, String placementId, AdListener listener, Runnable loaded) {
        post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(ad, new AdError(2000, "Invalid placement id: empty"));
            } else {
                loaded.run();
            }
        });
    }
}
