/*
 * After consent information updates successfully, it asks MainActivity to load the consent form,
 * but only when the activity's consent information reports one available.
 */
package com.norrora.mobsmutantmcpemod.view;

public final class ConsentInfoUpdateListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final MainActivity activity;

    @Override
    public final void onConsentInfoUpdateSuccess() {

        // Read at callback time, so the activity must have set this field by then.
        com.google.android.ump.ConsentInformation consentInformation = this.activity.consentInformation;

        // A consent form is available
        if (consentInformation.isConsentFormAvailable()) {

            this.activity.loadConsentForm();

        }

    }

    public ConsentInfoUpdateListener(MainActivity activity) {

        this.activity = activity;

    }

}
