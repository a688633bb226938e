// Stand-in for the AdMob SDK's native ad loader (an ad service, not rebuilt here): loads one
// unified native ad on the main thread, its texts made from the ad unit id.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Unlike AdMob, which fetches native ads from its servers, this stub builds one locally, ignores
 * context and request, and fails only for an empty ad unit id.
 */
public class AdLoader {
    final String adUnitId;
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    AdListener listener;
    boolean loading;

    AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                listener.onAdLoaded();
                nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adUnitId, listener));
            }
        });
    }

    public static class Builder {
        final AdLoader loader;

        public Builder(Context context, String adUnitId) {
            loader = new AdLoader(adUnitId);
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
