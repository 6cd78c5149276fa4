/*
 * Writes the native ad's price onto a TextView from the holder when invoked; a null price shows
 * empty text.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc

class MediumPriceBinder(val holder: lc, val nativeAd: NativeAd, val container: FrameLayout) : Function0<Unit> {
    override operator fun invoke() {
        val adPrice = holder.i as TextView
        adPrice.text = nativeAd.price
    }
}
