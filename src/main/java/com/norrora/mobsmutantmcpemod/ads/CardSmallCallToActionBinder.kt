/*
 * Copies the native ad's call-to-action text onto the Button held in holder.e, run as a () -> Unit
 * callback.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.Button
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.x3
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

internal class CardSmallCallToActionBinder(
    private val holder: x3,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if holder.e is not a Button.
        val adView = holder.e
        (adView as Button).text = nativeAd.callToAction
    }
}
