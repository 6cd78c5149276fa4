/*
 * Copies the native ad's body text into holder.d_3, as CardSmallBodyBinder does, but for an lc
 * holder.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardMediumBodyBinder(
    private val holder: lc,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.d_3 is not a TextView.
        val adView = holder.d_3
        (adView as TextView).text = nativeAd.body

    }
}
