/*
 * Sets a RatingBar from the holder to the ad's star rating; call only when a rating exists, as
 * null throws.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import android.widget.RatingBar
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc

class MediumStarRatingBinder(val holder: lc, val nativeAd: NativeAd, val container: FrameLayout) : Function0<Unit> {
    override operator fun invoke() {
        val adStars = holder.j as RatingBar
        adStars.rating = nativeAd.starRating!!.toFloat()
    }
}
