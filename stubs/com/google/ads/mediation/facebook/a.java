/* Stand-in for the Google Mobile Ads Facebook mediation adapter (not available here): the static
 * flag that the app sets before building its native ad request. */
package com.google.ads.mediation.facebook;

public class a {
    public static boolean a;
}
