/*
 * Puts each loaded AppLovin MAX native ad into the given FrameLayout. It destroys the ad held in
 * loadedAdRef, keeps the new one there and replaces the layout's children; clicks and failures are
 * ignored.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

class ApplovinAdListener(
    private val manager: ApplovinAdLoader,
    private val loadedAdRef: Ref.ObjectRef<MaxAd>,
    private val layout: FrameLayout
) : MaxNativeAdListener() {
    /**
     * The loader and the reference are shared with the caller, so destroy goes through the same
     * loader that produced the ad.
     */
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // Clean up any pre-existing native ad to prevent memory leaks.
        loadedAdRef.element?.let { manager.nativeAdLoader.destroy(it) }

        // Save ad for cleanup.
        loadedAdRef.element = ad

        // Add ad view to view.
        layout.removeAllViews()
        layout.addView(nativeAdView)
    }

    override fun onNativeAdClicked(ad: MaxAd) {

    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {

    }
}
