/*
 * Copies the native ad's store name into the TextView held in holder.k, run as a () -> Unit
 * callback.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardMediumStoreBinder(
    private val holder: lc,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.k is not a TextView.
        val adView = holder.k
        (adView as TextView).text = nativeAd.store

    }
}
