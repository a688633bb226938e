// Stand-in for IronSource's error (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
