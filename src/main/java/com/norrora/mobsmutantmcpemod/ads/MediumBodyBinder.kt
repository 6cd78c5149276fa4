/*
 * Writes the native ad's body onto a TextView taken from the holder on each invocation; a null
 * body shows empty text.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc

class MediumBodyBinder(val holder: lc, val nativeAd: NativeAd, val container: FrameLayout) : Function0<Unit> {
    override operator fun invoke() {
        val adBody = holder.d_3 as TextView
        adBody.text = nativeAd.body
    }
}
