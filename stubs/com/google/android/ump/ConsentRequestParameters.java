/* Stand-in for the Google User Messaging Platform (consent) SDK (not available here): only what this
 * app calls. The consent state is kept in SharedPreferences; a form is available until shown once. */
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
