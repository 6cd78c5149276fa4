/* Stand-in for the Google User Messaging Platform (consent) SDK (not available here): only what this
 * app calls. The consent state is kept in SharedPreferences; a form is available until shown once. */
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
