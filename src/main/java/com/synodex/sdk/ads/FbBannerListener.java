/*
 * Reports Facebook banner errors, loads and impressions to the AdManager's listener under BANNER
 * and FBADS_BANNER. On a no-fill error it moves on to the next banner. On a load it marks the
 * banner as loaded and shows it at once when Facebook is already the active banner platform.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.synodex.sdk.ads.util.ErrorFormatter;

class FbBannerListener implements AdListener {

    final AdManager manager;

    FbBannerListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        manager.listener.onFailed(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_BANNER,  ErrorFormatter.format(adError.getErrorMessage()), "");

        // The check compares the error's code with the no-fill code, and only that case triggers
        // loadNextBanner; every other error is only reported.
        if (adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE) {
            manager.loadNextBanner(-1);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The flag is set before the platform check, so it is already true when showBanner runs.
        manager.bannerLoaded = true;
        manager.listener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_BANNER,  "");

        if (FYAdSDK.getInstance().getCurrentBannerPlatform() == FYAdSDK.AdPlatform.FBADS_BANNER.getValue()) {
            manager.showBanner(-1);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        manager.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_BANNER,  "", new String[0]);
    }
}
