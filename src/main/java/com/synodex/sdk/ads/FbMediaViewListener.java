/*
 * Logs each playback and fullscreen transition of a Facebook MediaView through DebugLog with one
 * fixed message per event, and changes no state. Volume changes are the only events not logged.
 */
package com.synodex.sdk.ads;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

/**
 * It has no fields, so a single instance can be attached to any number of MediaViews.
 */
final class FbMediaViewListener implements MediaViewListener {

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
        // No-op
    }

    @Override
    public void onPause(MediaView mediaView) {
        DebugLog.log(this, "MediaViewEvent: Paused");
    }

    @Override
    public void onPlay(MediaView mediaView) {
        DebugLog.log(this, "MediaViewEvent: Play");
    }

    @Override
    public void onComplete(MediaView mediaView) {
        DebugLog.log(this, "MediaViewEvent: Completed");
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        DebugLog.log(this, "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        DebugLog.log(this, "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        DebugLog.log(this, "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        DebugLog.log(this, "MediaViewEvent: FullscreenForeground");
    }
}
