// Stand-in for Facebook Audience Network's media view (an ad service, not rebuilt here): a solid
// placeholder that tells its listener what the media does.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    MediaViewListener listener;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(66, 103, 178));
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }
}
