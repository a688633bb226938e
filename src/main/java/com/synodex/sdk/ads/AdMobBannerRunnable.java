/*
 * Shows the AdMob banner held by AdMobHolder. It detaches the view from any old parent, then adds
 * it to the activity content at full width and wrapped height, using the gravity configured in
 * FYAdSDK. It then records AdMob as the current banner platform and stores the show time in
 * holder.bannerShowTime. Finally it reports an impression AdEvent tagged with slotIndex and calls
 * onShow with the mediation adapter name. Exceptions are printed and swallowed, which skips the
 * remaining steps.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.synodex.sdk.ads.model.AdEvent;
import com.synodex.sdk.ads.util.AdReporter;

class AdMobBannerRunnable implements Runnable{
    final AdMobHolder holder;
    /**
     * Used only to tag the impression AdEvent, so the report shows which slot was displayed.
     */
    final int slotIndex;

    AdMobBannerRunnable(AdMobHolder holder,int slotIndex){
        this.holder = holder;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        try{
            ViewGroup bannerParent = (ViewGroup) holder.bannerView.getParent();
            if(bannerParent!=null)
            {
                // Required because Android will not add a view that still has a parent; this also
                // lets the runnable run again for the same view.
                bannerParent.removeView(holder.bannerView);
            }

            DebugLog.debug(this,"admob bannerAdView "+holder.bannerView.toString());

            // The configured gravity decides where the full-width banner sits in the content area,
            // e.g. top or bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = FYAdSDK.getInstance().getBannerGravity();
            FYAdSDK.getInstance().getActivity().addContentView(holder.bannerView,params);

            FYAdSDK.getInstance().setCurrentBannerPlatform(FYAdSDK.AdPlatform.ADMOB_BANNER.getValue());
            // 记录Banner展示时间
            holder.bannerShowTime = System.currentTimeMillis();

            AdEvent adEvent = new AdEvent();
            adEvent.platform = FYAdSDK.AdPlatform.ADMOB.getValue();
            adEvent.subPlatform = FYAdSDK.AdPlatform.ADMOB_BANNER.getValue();
            adEvent.appId = FYAdSDK.getInstance().getAppId();
            // The impression is counted here, when the view is attached, not in an AdMob callback.
            adEvent.impressionCount = 1;
            adEvent.slotIndex = slotIndex;
            AdReporter.report(adEvent);

            // The array holds the adapter class name of the mediation network that served this
            // banner.
            holder.adListener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.ADMOB_BANNER,"",new String[]{holder.bannerView.getMediationAdapterClassName()});
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
}
