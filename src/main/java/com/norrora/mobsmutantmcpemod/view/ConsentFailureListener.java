package com.norrora.mobsmutantmcpemod.view;

/**
 * Consent errors are ignored here, with no retry or message. One shared instance is used.
 */
public final class ConsentFailureListener implements com.google.android.ump.b.a {

    @Override
    public final void a(com.google.android.ump.d error) {
    }

    public static final ConsentFailureListener instance = new ConsentFailureListener();
}
