/*
 * Initializes the TT ad SDK against the current activity with a fixed configuration, then creates
 * the TTAdNative that the TtBannerManager uses for its requests. The manager's adNative is null
 * until this has run.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.synodex.sdk.ads.util.ErrorFormatter;

class TtSdkInitRunnable implements Runnable {
    final TtBannerManager manager;

    TtSdkInitRunnable(TtBannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The app id is the static FYAdSDK.ttAppId passed through String.valueOf, the app name
        // comes from ErrorFormatter.getAppName, and debug logging follows FYAdSDK.isTest.
        TTAdSdk.init(FYAdSDK.getInstance().getActivity(),
                new TTAdConfig.Builder()
                        .appId(String.valueOf(FYAdSDK.ttAppId))
                        .useTextureView(false) //是否使用TextureView控件播放视频
                        .appName(ErrorFormatter.getAppName(FYAdSDK.getInstance().getActivity()))
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(FYAdSDK.getInstance().isTest()) //测试阶段打开，可以通过日志排查问题
                        .directDownloadNetworkType(new int[]{4, 3}) //允许直接下载的网络状态集合
                        .supportMultiProcess(false) //是否支持多进程，true支持
                        .build());

        // Created only after init, because the ad manager it comes from belongs to the initialized
        // SDK.
        manager.adNative = TTAdSdk.getAdManager().createAdNative(FYAdSDK.getInstance().getActivity());
    }
}
