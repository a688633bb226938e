/*
 * Puts the TtBannerManager's banner container on screen. It detaches the container from any old
 * parent, clears it, rebuilds its contents from holder.bannerAd, renders the ad and adds the
 * container to the activity with holder.layoutParams. It then records TT as the current banner
 * platform and reports onShow. Any exception is printed and swallowed, which skips the remaining
 * steps.
 */
package com.synodex.sdk.ads;

import android.view.ViewGroup;

class ShowBannerRunnable implements Runnable{

    final TtBannerManager holder;


    ShowBannerRunnable(TtBannerManager holder){
        this.holder=holder;
    }

    @Override
    public void run() {
        try{
            ViewGroup bannerParent = (ViewGroup) holder.bannerContainer.getParent();
            if(bannerParent!=null)
            {
                // Android refuses to add a view that still has a parent, so without this the later
                // addContentView would throw.
                bannerParent.removeView(holder.bannerContainer);
            }
            holder.bannerContainer.removeAllViews();
            holder.getBannerView(holder.bannerAd);
            holder.bannerAd.render();
            //添加到容器里
            FYAdSDK.getInstance().getActivity().addContentView(holder.bannerContainer, holder.layoutParams);

            FYAdSDK.getInstance().setCurrentBannerPlatform(FYAdSDK.AdPlatform.TTSDK_BANNER.getValue());

            holder.adListener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.TTSDK_BANNER, "",new String[]{""});
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }
}
