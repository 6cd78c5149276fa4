/*
 * Sets the ad's icon drawable on holder.c, as CardSmallIconBinder does, but for an lc holder.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardMediumIconBinder(
    private val holder: lc,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.c is not an ImageView.
        val adView = holder.c
        (adView as ImageView).setImageDrawable(nativeAd.icon?.drawable)

    }
}
