package com.norrora.mobsmutantmcpemod.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Drives one rewarded ad from load to display. adRef is read only after the ad has loaded, so it
 * can be filled after this listener is built. As on the AdMob path, a reward reports true and the
 * closing reports false.
 */
class ApplovinRewardedListener(val host: ProgressDialogFragment?, val adRef: Ref.ObjectRef<out Any>, val callback : (Boolean)->Unit) : MaxRewardedAdListener {
    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        callback(true)
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {
    }

    override fun onRewardedVideoCompleted(ad: MaxAd?) {

    }

    /**
     * By now adRef.element must hold a MaxRewardedAd. Any other value, or null, makes the cast
     * throw.
     */
    override fun onAdLoaded(ad: MaxAd?) {
        host?.dismiss()
        (adRef.element as MaxRewardedAd).showAd()
    }

    override fun onAdDisplayed(ad: MaxAd?) {
    }

    override fun onAdHidden(ad: MaxAd?) {
        callback(false)
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    /**
     * A failed load never reaches showAd, and the callback receives false.
     */
    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        host?.dismiss()
        callback(false)
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        callback(false)
    }

}
