/*
 * Puts the native ad's call-to-action label on a Button taken from the holder each time this
 * function object is invoked.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.Button
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc

class MediumCallToActionBinder(val holder: lc, val nativeAd: NativeAd, val container: FrameLayout) : Function0<Unit> {
    override operator fun invoke() {
        val adCallToAction = holder.e as Button
        adCallToAction.text = nativeAd.callToAction
    }
}
