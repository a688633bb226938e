/*
 * Receives a loaded AdMob unified native ad, keeps it in AdMobHolder.nativeAd, and reports the
 * load to the manager. If the native banner is the current banner platform, it shows the ad at
 * once through showNativeBanner(-1). Otherwise it reports a load AdEvent and leaves the ad stored
 * for later. Any exception is printed and swallowed, which also skips the onLoaded callback.
 */
package com.synodex.sdk.ads;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class AdMobNativeLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{

    final AdMobHolder holder;

    AdMobNativeLoadListener(AdMobHolder holder){
        this.holder = holder;

    }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        try{

            // Stored first because showNativeBanner and AdMobNativeBannerRunnable read the ad from
            // the holder.
            holder.nativeAd = unifiedNativeAd;

            // The load AdEvent is sent only in the else branch, so an ad shown on arrival is not
            // counted as a load here.
            if(FYAdSDK.getInstance().getCurrentBannerPlatform() == FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue()) {
                // 当前Banner平台为原生Banner时直接显示
                holder.showNativeBanner(-1);
            }else {

                AdEvent adEvent = new AdEvent();
                adEvent.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
                adEvent.subPlatform = FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER.getValue();
                adEvent.loadCount = 1;
                AdReporter.report(adEvent);
            }

            // 成功取得广告回报
            holder.adListener.onLoaded(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_NATIVEBANNER, "");


        }
        catch (Exception e)
        {
            // A failure in showNativeBanner lands here before the onLoaded call, so the manager is
            // not told of the load.
            e.printStackTrace();
        }

    }
}
