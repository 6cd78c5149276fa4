/* Stand-in for the Google Mobile Ads SDK (not available here): only what this app calls. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
