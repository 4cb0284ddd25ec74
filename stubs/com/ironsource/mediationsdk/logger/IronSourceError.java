// Stand-in for the ironSource SDK.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    int code;
    String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
