/*
 * Logs download failure, completion and installation for a TT rewarded video of download type;
 * idle, active and paused updates are ignored. Only the two string arguments are logged, and the
 * numeric arguments are dropped.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class TtRewardDownloadListener implements TTAppDownloadListener {

    final TtRewardHolder holder;

    TtRewardDownloadListener(TtRewardHolder holder){
        this.holder = holder;
    }


    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long total, long current, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long total, long current, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        // Writes the two strings joined by one space, e.g. "a" and "b" give "a b".
        DebugLog.debug(this,fileName+" "+appName);
    }

    @Override
    public void onDownloadFinished(long total, String fileName, String appName) {
        DebugLog.debug(this,fileName+" "+appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        DebugLog.debug(this,fileName+" "+appName);
    }
}
