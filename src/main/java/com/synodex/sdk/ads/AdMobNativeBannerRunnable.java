/*
 * Shows the stored AdMob native ad as a banner. It detaches holder.nativeBannerContainer from any
 * old parent and adds it to the activity content with holder.layoutParams. It then inflates the
 * native-banner layout, fills it from holder.nativeAd, and puts that view into the cleared
 * container. holder.nativeAd is then set to null, so each loaded ad is shown once. This method has
 * no exception handling, so a failure propagates to the caller of run.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

import com.synodex.ads.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdMobNativeBannerRunnable implements Runnable{
    final AdMobHolder holder;
    AdMobNativeBannerRunnable(AdMobHolder holder){
        this.holder = holder;
    }

    @Override
    public void run() {
        ViewGroup bannerParent = (ViewGroup) this.holder.nativeBannerContainer.getParent();
        if(bannerParent!=null)
        {
            // Android will not add a view that still has a parent, so the container is detached
            // before being added again.
            bannerParent.removeView(this.holder.nativeBannerContainer);
        }
        FYAdSDK.getInstance().getActivity().addContentView(this.holder.nativeBannerContainer, this.holder.layoutParams);

        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) FYAdSDK.getInstance().getActivity().getLayoutInflater()
                .inflate(R.layout.admob_native_banner, null);
        // holder.nativeAd must be set beforehand; AdMobNativeLoadListener stores it before it asks
        // for a show.
        this.holder.populateUnifiedNativeAdView(this.holder.nativeAd, nativeAdView);
        // The container is emptied first, so it holds only the newly filled view.
        this.holder.nativeBannerContainer.removeAllViews();
        this.holder.nativeBannerContainer.addView(nativeAdView);
        // Cleared after use, so a second run would have no ad to fill the view with until another
        // load arrives.
        this.holder.nativeAd = null;
    }
}
