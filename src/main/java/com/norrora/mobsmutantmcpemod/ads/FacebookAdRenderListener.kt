package com.norrora.mobsmutantmcpemod.ads

import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeAdView

/**
 * Renders a loaded Facebook Audience Network native ad into the given FrameLayout, replacing its
 * children; failures are ignored.
 */
class FacebookAdRenderListener(
    private val fanManager: InterstitialAdManager,
    private val nativeAd: NativeAd,
    private val layout: FrameLayout
) : NativeAdListener {
    override fun onAdLoaded(ad: Ad) {
        layout.removeAllViews()
        layout.addView(NativeAdView.render(fanManager.context, nativeAd))
    }

    override fun onError(ad: Ad, adError: AdError) {
    }
}
