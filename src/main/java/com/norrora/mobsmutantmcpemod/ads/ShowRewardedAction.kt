/*
 * Starts a backup rewarded ad from the network named in the stored ad rule, and reports the
 * outcome through adShowCallback. RewardedAdCallback calls showRewardedAd directly when a Google
 * rewarded ad fails to show, and invoke runs the same path. Each branch hands the progress dialog
 * and the callback to that network's listener, which finishes the flow.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.app.Activity
import android.util.Log
import com.applovin.mediation.ads.MaxRewardedAd
import com.ironsource.mediationsdk.IronSource
import com.norrora.mobsmutantmcpemod.model.AdType
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import com.unity3d.mediation.RewardedAd
import kotlin.jvm.internal.Ref

class ShowRewardedAction(
    private val adManager: AdController,
    private val activity: Activity,
    private val view: ProgressDialogFragment,
    private val adShowCallback: (rewarded : Boolean) -> Unit
) : () -> Unit {
     fun showRewardedAd() {
        val rule = adManager.appPreference.getAdRule()

        // rewardBackup must equal an AdType name exactly; a null rule or an unknown value falls
        // through to the last branch.
        if (rule?.rewardBackup == AdType.Unity.name) {
            val unityAds = adManager.unityAds
            // With no rewarded id, rewardedAd is null and load is skipped, so the dialog is
            // dismissed and false is reported at once.
            val rewardedAd = unityAds.adModel?.rewarded?.let { RewardedAd(activity, it) }
            val loadListener = UnityRewardedLoadListener(view, adShowCallback, rewardedAd)
            rewardedAd?.load(loadListener) ?: run {
                view.dismiss()
                adShowCallback(false)
            }
        } else if (rule?.rewardBackup == AdType.ApplovinMax.name) {
            val maxAds = adManager.applovinMaxAds
            // The Ref passes the listener the same MaxRewardedAd instance that loadAd is called
            // on.
            val rewardedAdRef = Ref.ObjectRef<MaxRewardedAd>()
            val instance = MaxRewardedAd.getInstance(maxAds.adModel?.rewarded, activity)
            rewardedAdRef.element = instance
            instance.setListener(ApplovinRewardedListener(view, rewardedAdRef, adShowCallback))
            rewardedAdRef.element.loadAd()
            Log.d("Applovinmax", "Reward ad is loading.")
        } else if (rule?.rewardBackup == AdType.IronSource.name) {
            val ironSourceAds = adManager.ironSourceAds
            IronSource.init(activity, ironSourceAds.adModel?.rewarded, IronSource.AD_UNIT.REWARDED_VIDEO)
            IronSource.setRewardedVideoListener(IronSourceRewardedListener(view, adShowCallback))
            IronSource.showRewardedVideo("DefaultRewardedVideo")
        } else {
            // With no matching backup network, the caller is told at once that no reward was
            // earned.
            adShowCallback(false)
        }
    }

    override fun invoke() {
        showRewardedAd()

    }
}
