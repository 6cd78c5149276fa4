/*
 * Copies the native ad's price text into the TextView held in holder.i, run as a () -> Unit
 * callback.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardMediumPriceBinder(
    private val holder: lc,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.i is not a TextView.
        val adView = holder.i
        (adView as TextView).text = nativeAd.price

    }
}
