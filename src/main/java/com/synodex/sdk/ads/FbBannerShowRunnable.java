/*
 * Shows the Facebook native banner through the AdManager's shared state. The banner container is
 * attached to the activity once. The show is announced and its time recorded, and native banner is
 * marked as the current banner platform. The old registration is then dropped, the AdChoices view
 * is created once, the ad is bound to the layout, and a touch listener is attached.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.AdChoicesView;

class FbBannerShowRunnable implements Runnable {
    final AdManager manager;

    FbBannerShowRunnable(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Any exception is printed, and the remaining steps are skipped, so the show can be
        // announced without the ad being bound.
        try{
            // The containerAdded flag keeps the container and nativeAdLayout from being added to
            // the activity a second time.
            if(!manager.containerAdded) {
                manager.containerAdded = true;
                FYAdSDK.getInstance().getActivity().addContentView(manager.bannerContainer, manager.bannerLayoutParams);
                manager.bannerContainer.addView(manager.nativeAdLayout);
            }
            // The show is announced before the ad is bound to the view.
            manager.listener.onShow(FYAdSDK.AdType.BANNER, FYAdSDK.AdPlatform.FBADS_NATIVEBANNER,  "", new String[0]);

            // The show time is stored in milliseconds since the epoch on the manager.
            manager.lastShowTime = System.currentTimeMillis();

            FYAdSDK.getInstance().setCurrentBannerPlatform(FYAdSDK.AdPlatform.FBADS_NATIVEBANNER.getValue());

            // Unregister last ad
            manager.nativeAd.unregisterView();

            // Add the AdChoicesView into its container.
            if (manager.adChoicesView == null) {
                // The AdChoices view is built once from the native ad current at that moment and
                // is reused for later shows.
                manager.adChoicesView = new AdChoicesView(FYAdSDK.getInstance().getActivity(), manager.nativeAd, true);
                // Without a container the AdChoices view is still created but not attached; when a
                // container exists it is added at index 0.
                if (manager.adChoicesContainer != null) {
                    manager.adChoicesContainer.addView(manager.adChoicesView, 0);
                }
            }

            manager.bindNativeAd(manager.nativeAd, manager.nativeAdLayout);

            // The touch listener receives this runnable, not the manager.
            manager.nativeAd.setOnTouchListener(new FbBannerTouchListener(this));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
