/*
 * Copies the native ad's advertiser name onto a TextView from the holder; a null advertiser leaves
 * the text empty.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.x3

class SmallAdvertiserBinder(val holder: x3, val nativeAd: NativeAd, val container: FrameLayout) : Function0<Unit> {
    override operator fun invoke() {
        val adAdvertiser = holder.b as TextView
        adAdvertiser.text = nativeAd.advertiser
    }
}
