/*
 * Receives TT native express banner results for the TtBannerManager. An error is reported with its
 * code and message, and a successful load keeps the first ad and announces it with the banner slot
 * id.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class TtNativeExpressListener implements TTAdNative.NativeExpressAdListener {

    final TtBannerManager manager;

    TtNativeExpressListener(TtBannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int code, String message) {
        // The code and message are joined with a space, for example 40001 and "x" become "40001
        // x".
        manager.adListener.onFailed(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.TTSDK_BANNER, String.valueOf(code) + " " + message, "");
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list returns silently, without sending onLoaded or onFailed.
        if (ads == null || ads.size() == 0) {
            return;
        }
        // Only the first ad is kept, even when several are returned.
        manager.bannerAd = ads.get(0);

        manager.adListener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.TTSDK_BANNER, FYAdSDK.ttBannerSlotId);
    }
}
