/*
 * Copies the native ad's star rating onto the RatingBar taken from adView when invoked; starRating
 * must be non-null or invoke throws.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.RatingBar
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

class CardMediumStarRatingBinder(private val adView: lc, private val nativeAd: NativeAd, private val binding: ItemAdCardBinding) :
    () -> Unit {
    override operator fun invoke() {
        val adStars: RatingBar = adView.j as RatingBar
        adStars.rating = nativeAd.starRating!!.toFloat()
    }
}
