/*
 * Copies the native ad's advertiser name into the view held in holder.b, and can be run as a plain
 * () -> Unit callback.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardMediumAdvertiserBinder(
    private val holder: lc,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.b is not a TextView.
        val adView = holder.b
        (adView as TextView).text = nativeAd.advertiser

    }
}
