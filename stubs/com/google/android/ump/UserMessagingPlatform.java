/* Stand-in for the Google User Messaging Platform (consent) SDK (not available here): only what this
 * app calls. The consent state is kept in SharedPreferences; a form is available until shown once. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final String PREFS = "consent_stand_in";
    private static final String FORM_SHOWN = "form_shown";
    private static final String CONSENT_GIVEN = "consent_given";

    private UserMessagingPlatform() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        final SharedPreferences prefs = prefs(context);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener successListener,
                    OnConsentInfoUpdateFailureListener failureListener) {
                // Always reports success, with no network request.
                post(successListener::onConsentInfoUpdateSuccess);
            }

            @Override
            public boolean isConsentFormAvailable() {
                return !prefs.getBoolean(FORM_SHOWN, false);
            }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        final SharedPreferences prefs = prefs(context);
        final ConsentForm form = (activity, listener) -> {
            // Showing saves the form as shown and consent as given, then posts dismissal with a
            // null error; the real form displays a dialog and records the user's actual choice.
            prefs.edit().putBoolean(FORM_SHOWN, true).putBoolean(CONSENT_GIVEN, true).apply();
            post(() -> listener.onConsentFormDismissed(null));
        };
        post(() -> successListener.onConsentFormLoadSuccess(form));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
