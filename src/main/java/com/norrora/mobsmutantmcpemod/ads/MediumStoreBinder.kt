/*
 * Sets the native ad's store text on a view from the binding each time this no-argument function
 * is invoked.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc

class MediumStoreBinder(
        private val binding: lc,
        private val nativeAd: NativeAd,
        private val adLayout: FrameLayout
) : Function0<Unit> {
    override fun invoke() {
        // The cast throws ClassCastException if this view is not a TextView.
        val textView = binding.k as TextView
        textView.text = nativeAd.store
    }
}
