/*
 * Takes an AppLovin MAX rewarded ad from loading to reward. Once the ad loads, it dismisses the
 * dialog and shows the ad held in adRef. Outcomes go to adShowCallback as (rewarded,
 * error): a load or display failure gives (false, true), and a granted reward gives (true,
 * false).
 */
package com.norrora.mobsmutantmcpemod.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class MaxRewardedListener(
    private val dialog: ProgressDialogFragment,
    private val adRef: Ref.ObjectRef<MaxRewardedAd>,
    private val adShowCallback: (rewarded: Boolean, error: Boolean) -> Unit
) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        dialog.dismiss()
        // adRef.element must already hold the loading instance when this runs, since it is
        // dereferenced without a check.
        adRef.element.showAd()
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    /**
     * After a failed load nothing is shown, so the dialog call and the error report end the flow.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        dialog.dismiss()
        adShowCallback(false, true)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        adShowCallback(false, true)
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
    }

    override fun onRewardedVideoCompleted(ad: MaxAd?) {

    }

    override fun onAdDisplayed(ad: MaxAd?) {
    }

    /**
     * The reward is reported here alone; the completion callback reports nothing.
     */
    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        adShowCallback(true, false)
    }
}
