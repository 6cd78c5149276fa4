/*
 * Copies the native ad's body text into the small holder's body view when invoked as a () -> Unit
 * callback.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.x3
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardSmallBodyBinder(
    private val holder: x3,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if d_3 is not a TextView.
        val adView = holder.d_3
        (adView as TextView).text = nativeAd.body

    }
}
