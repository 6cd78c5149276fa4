/*
 * Shows the native ad's icon in an ImageView from the holder; with no icon, null is passed and the
 * image is cleared.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.x3

class SmallIconBinder(val holder: x3, val nativeAd: NativeAd, val container: FrameLayout) : Function0<Unit> {
    override operator fun invoke() {
        val adIcon = holder.c as ImageView
        adIcon.setImageDrawable(nativeAd.icon?.drawable)
    }
}
