/*
 * Copies the native ad's advertiser string into a TextView cast from the holder's b field, each
 * time it is invoked as a function.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc

class MediumAdvertiserBinder(val holder: lc, val nativeAd: NativeAd, val container: FrameLayout) : Function0<Unit> {
    override operator fun invoke() {
        val adAdvertiser = holder.b as TextView
        adAdvertiser.text = nativeAd.advertiser
    }
}
