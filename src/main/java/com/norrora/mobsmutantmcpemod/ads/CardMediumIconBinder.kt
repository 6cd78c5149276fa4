/*
 * Sets the ad's icon drawable on holder.c, as CardSmallIconBinder does, but for an lc holder.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.ImageView
import androidx.fragment.app.k0
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc

internal class CardMediumIconBinder(
    private val holder: lc,
    private val nativeAd: NativeAd,
    private val binding: k0
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.c is not an ImageView.
        val adView = holder.c
        (adView as ImageView).setImageDrawable(nativeAd.icon?.drawable)

    }
}
