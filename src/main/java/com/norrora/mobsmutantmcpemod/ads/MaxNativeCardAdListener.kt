/*
 * Shows a loaded AppLovin MAX native ad inside binding.adCard, replacing whatever was
 * there; NativeAdListener creates this listener for its MAX backup. Clicks and load failures are
 * ignored.
 */
package com.norrora.mobsmutantmcpemod.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding
import kotlin.jvm.internal.Ref

class MaxNativeCardAdListener(
    private val manager: ApplovinAdLoader,
    private val loadedAdRef: Ref.ObjectRef<MaxAd>,
    private val binding: ItemAdCardBinding
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // The older ad is destroyed through the shared loader before the reference is overwritten,
        // so only the newest ad stays held.
        loadedAdRef.element?.let { manager.nativeAdLoader.destroy(it) }
        loadedAdRef.element = ad
        val adLayout = binding.adCard
        adLayout.removeAllViews()
        adLayout.addView(nativeAdView)
    }

    override fun onNativeAdClicked(ad: MaxAd) {

    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {

    }
}
