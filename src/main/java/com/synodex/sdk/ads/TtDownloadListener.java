/*
 * Logs download failure, completion and installation for a TT interaction ad of download type;
 * idle, active and paused updates are ignored. Only the two string arguments are logged, and the
 * numeric arguments are dropped.
 */
package com.synodex.sdk.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

class TtDownloadListener implements TTAppDownloadListener {

    final TtInteractionLoadListener loader;

    TtDownloadListener(TtInteractionLoadListener loader){
        this.loader = loader;

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        // Writes the two strings joined by one space, e.g. "a" and "b" give "a b".
        DebugLog.debug(this,s+" "+s1);
    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        DebugLog.debug(this,s+" "+s1);
    }

    @Override
    public void onInstalled(String s, String s1) {
        DebugLog.debug(this,s+" "+s1);
    }
}
