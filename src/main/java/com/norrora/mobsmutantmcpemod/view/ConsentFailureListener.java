/*
 * Consent info update failures are ignored: the shared singleton has an empty callback and drops
 * each error.
 */
package com.norrora.mobsmutantmcpemod.view;

public final class ConsentFailureListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Override
    public final void onConsentInfoUpdateFailure(com.google.android.ump.FormError error) {
    }

    public static final ConsentFailureListener instance = new ConsentFailureListener();
}
