/*
 * Copies the call-to-action text onto holder.e, as CardSmallCallToActionBinder does, but for an lc
 * holder.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.Button
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardMediumCallToActionBinder(
    private val holder: lc,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.e is not a Button.
        val adView = holder.e
        (adView as Button).text = nativeAd.callToAction

    }
}
