// Stand-in for the AdMob SDK's ad request (an ad service, not rebuilt here): it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The code a load with an empty ad unit id fails with. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
