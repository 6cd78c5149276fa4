/* Stand-in for the Google User Messaging Platform (consent) SDK (not available here): only what this
 * app calls. The consent state is kept in SharedPreferences; a form is available until shown once. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
