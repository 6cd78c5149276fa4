/* Stand-in for the Google Mobile Ads Facebook mediation adapter (not available here): only the
 * class, which the app names as the key of its network extras. */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
