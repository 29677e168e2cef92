// Stand-in for Facebook Audience Network 6.x API: the error a failed load reports.
package com.facebook.ads;

public class AdError {
    /**
     * Only a message is kept here; the Audience Network AdError also carries an error code from
     * getErrorCode.
     */
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
