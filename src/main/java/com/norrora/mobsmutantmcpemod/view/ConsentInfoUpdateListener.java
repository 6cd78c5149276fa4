package com.norrora.mobsmutantmcpemod.view;

import com.google.android.gms.internal.consent_sdk.zzk;

/**
 * Loads the consent form only when consent info reports one.
 */
public final class ConsentInfoUpdateListener implements com.google.android.ump.b.b_2 {

    public final MainActivity activity;

    @Override
    public final void a() {

        // The cast below assumes this concrete implementation; any other type throws
        // ClassCastException.
        com.google.android.ump.b consentInformation = this.activity.consentInformation;

        // A consent form is available
        if (((zzk) consentInformation).c.b.get() != null) {

            this.activity.loadConsentForm();

        }

    }

    public ConsentInfoUpdateListener(MainActivity activity) {

        this.activity = activity;

    }

}
