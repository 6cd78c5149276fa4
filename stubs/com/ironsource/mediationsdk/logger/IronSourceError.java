/* Stand-in for the IronSource SDK (not available here): only what this app calls. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String errorMessage;

    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "IronSourceError: " + errorMessage;
    }
}
