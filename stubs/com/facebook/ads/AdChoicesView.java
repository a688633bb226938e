// Stand-in for Facebook Audience Network's AdChoices view (an ad service, not rebuilt here): a solid
// placeholder that fills its container.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }
}
