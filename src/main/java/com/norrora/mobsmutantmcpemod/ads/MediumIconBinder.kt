/*
 * Shows the native ad's icon drawable in an ImageView from the holder; with no icon the safe call
 * passes null, clearing the image.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc

class MediumIconBinder(val holder: lc, val nativeAd: NativeAd, val container: FrameLayout) : Function0<Unit> {
    override operator fun invoke() {
        val adIcon = holder.c as ImageView
        adIcon.setImageDrawable(nativeAd.icon?.drawable)
    }
}
