// Stand-in for IronSource's error (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    final int code;
    final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
