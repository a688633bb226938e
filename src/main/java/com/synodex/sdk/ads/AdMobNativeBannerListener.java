/*
 * Listens to AdMob events for the native banner kept in AdMobHolder. A load failure is reported
 * with its numeric code. A click is counted through AdReporter. Leaving the application is
 * reported to the manager as the click and also starts loading a fresh native banner. Every other
 * event is ignored.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.google.android.gms.ads.AdListener;

class AdMobNativeBannerListener extends AdListener{
    final AdMobHolder holder;

    AdMobNativeBannerListener(AdMobHolder holder){
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code becomes its decimal string, e.g. 3 becomes "3"; no retry follows.
        holder.adListener.onLoadFailed(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER, String.valueOf(errorCode),"");
    }

    @Override
    public void onAdClicked() {
        // A click reaches AdReporter only; the manager's onClick comes from onAdLeftApplication
        // instead.
        AdEvent adEvent = new AdEvent();
        adEvent.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
        adEvent.subPlatform = FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue();
        adEvent.appId = FYAdSDK.getInstance().getAppId();
        adEvent.clickCount = 1;
        AdReporter.report(adEvent);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdLeftApplication() {
        holder.adListener.onClick(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER, "");
        // Once the user has left through the ad, a new native banner is requested with -1 so the
        // next show has fresh content.
        holder.loadNativeBanner(-1);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }
}
