/*
 * Handles AdMob banner callbacks for the AdMobHolder, tagged ADMOB_BANNER. A load is counted,
 * shown at once if AdMob is the current banner platform, stamped into static holder state and
 * announced. Opening counts a click, and leaving the application notifies the listener and
 * refreshes the banner.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.google.android.gms.ads.AdListener;

class AdMobBannerListener extends AdListener {

    final AdMobHolder manager;

    AdMobBannerListener(AdMobHolder manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.ADMOB_BANNER.getValue();
        p.loadCount = 1;
        AdReporter.report(p);
        // The banner is shown only when it is already the current banner platform; otherwise it
        // stays loaded until shown elsewhere.
        if (FYAdSDK.getInstance().getCurrentBannerPlatform() == FYAdSDK.AdPlatform.ADMOB_BANNER.getValue()) {
            manager.showBanner(-1);
        }
        // These are static fields, so they are shared by every AdMobHolder instance; the load time
        // is set in milliseconds and the state is set to 1 on each successful load.
        AdMobHolder.lastBannerLoadTime = System.currentTimeMillis();
        AdMobHolder.bannerLoadState = 1;

        manager.adListener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_BANNER, "");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        manager.adListener.onFailed(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_BANNER, String.valueOf(errorCode), "");
    }

    @Override
    public void onAdOpened() {
        // An open is counted as a click with the current placement.
        AdEvent p = new AdEvent();
        p.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        p.subPlatform = FYAdSDK.AdPlatform.ADMOB_BANNER.getValue();
        p.placement = FYAdSDK.getInstance().getCurrentPlacement();
        p.clickCount = 1;
        AdReporter.report(p);
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
        manager.adListener.onLeftApplication(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_BANNER, "");
        // The refresh is requested after the listener is told that the app was left.
        manager.refreshBanner(-1);
    }
}
