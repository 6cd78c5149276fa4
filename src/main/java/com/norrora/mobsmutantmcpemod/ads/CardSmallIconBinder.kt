/*
 * Sets the native ad's icon drawable on the ImageView held in holder.c, run as a () -> Unit
 * callback.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.x3
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardSmallIconBinder(
    private val holder: x3,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // When the ad has no icon, the safe call passes null to setImageDrawable.
        val adView = holder.c
        (adView as ImageView).setImageDrawable(nativeAd.icon?.drawable)

    }
}
