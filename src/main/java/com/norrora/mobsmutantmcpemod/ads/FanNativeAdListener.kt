package com.norrora.mobsmutantmcpemod.ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding

/**
 * Renders a loaded Facebook Audience Network native ad into the card's CardView, replacing what
 * it held; failures are ignored.
 */
class FanNativeAdListener(
    private val fanAds: InterstitialAdManager,
    private val nativeAd: NativeAd,
    private val binding: ItemAdCardBinding
) : NativeAdListener {
    override fun onAdLoaded(ad: Ad) {
        val adLayout = binding.adCard
        adLayout.removeAllViews()
        adLayout.addView(NativeAdView.render(fanAds.context, nativeAd))
    }

    override fun onError(ad: Ad, adError: AdError) {
    }
}
