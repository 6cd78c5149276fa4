/*
 * Copies the native ad's advertiser name into holder.b, as CardMediumAdvertiserBinder does, but for
 * an x3 holder.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.x3
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardSmallAdvertiserBinder(
    private val holder: x3,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.b is not a TextView.
        val adView = holder.b
        (adView as TextView).text = nativeAd.advertiser

    }
}
