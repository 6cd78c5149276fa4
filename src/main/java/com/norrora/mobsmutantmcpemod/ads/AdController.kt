/*
 * Loads and shows full-screen ads through the Google Mobile Ads SDK, and falls back to a
 * configured backup network when no AdMob ad is available. configureAdModels must run first: it
 * picks the AdMob entry that supplies the unit ids, sets up the app-open handler once, and gives
 * each other network its own config entry. An interstitial request passes a click-count gate, then
 * either shows the cached ad or runs the backup loader. A rewarded request loads a fresh ad on
 * each call behind a progress dialog. Results reach callers only through the callback lambdas.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.norrora.mobsmutantmcpemod.App
import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo
import com.norrora.mobsmutantmcpemod.model.AdType
import com.norrora.mobsmutantmcpemod.util.ConfigStorage
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

/**
 * Holds the AdMob config and the preloaded interstitial and rewarded ads as mutable state shared
 * by the load and show methods; the other network helpers are reached only through their adModel
 * and ad fields.
 */
class AdController(
    application: Application,
    @JvmField val context: Context,
    @JvmField val appPreference: ConfigStorage,
    @JvmField val fanAds: InterstitialAdManager,
    @JvmField val unityAds: UnityBannerConfig,
    @JvmField val applovinMaxAds: ApplovinAdLoader,
    @JvmField val ironSourceAds: IronSourceAds,
    private var retryInterval: Int = 0,
) {

    @JvmField
    var nativeAd: NativeAd? = null
    /** Counts earned AdMob rewards; RewardedAdListener adds to it. */
    @JvmField
    var coins = 0
    /**
     * Null until configureAdModels finds an entry named AdMob; while it is null, the load methods
     * pass the text "null" as the unit id, since toString on a null value yields that text.
     */
    var adModel: AdModeltrikijo? = null
    /**
     * Set by loadInterstitialAd's callback and cleared on load failure or once shown, so a
     * non-null value means a loaded ad that has not been shown.
     */
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null
    /**
     * The cast requires the application to be an App instance; any other Application subclass
     * throws ClassCastException when the controller is constructed.
     */
    val appOpenAds: AppOpenAds = AppOpenAds(application as App)
    private var rewardedLogTag = "rewardedadmob"

    /**
     * Returns at once and stores the ad only when the load callback fires, so a show request made
     * before then finds interstitialAd null and uses the backup network.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adModel?.interstitial.toString(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("interestial", "failed")
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("interestial", "Ad was loaded")
                    // The qualified name is needed because the callback parameter shadows the
                    // property.
                    this@AdController.interstitialAd = interstitialAd
                }
            })
    }

    /**
     * Follows the same pattern as loadInterstitialAd but stores into rewardedAd; showRewardedAd
     * does not read this field and loads its own ad.
     */
    fun loadRewardedAd() {
        var adRequest = AdRequest.Builder().build()
        RewardedAd.load(context, adModel?.rewarded.toString(), adRequest, object :
            RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(rewardedLogTag, adError.toString())
                rewardedAd = null

            }

            override fun onAdLoaded(_rewardedAd: RewardedAd) {
                Log.d(rewardedLogTag, "Ad was loaded.")
                rewardedAd = _rewardedAd
            }
        })
    }

    fun configureAdModels(adModeltrikijos: List<AdModeltrikijo>) {
        // The guard limits the AdMob and app-open setup to the first call, so the lifecycle
        // observers are registered once, while the other networks' configs are replaced on every
        // call.
        if(adModel == null)
        {
            // find returns the first entry whose name equals the enum constant's name, or null if
            // none does; later duplicates are ignored.
            adModel = adModeltrikijos.find { it.name == AdType.AdMob.name }
            loadInterstitialAd()
            loadRewardedAd()
            var adUnit = adModel?.appOpen

            appOpenAds.app.registerActivityLifecycleCallbacks(appOpenAds)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenAds)
            if (adUnit == null) {
                adUnit = "ca-app-pub-3940256099942544/3419835294"
            }
            appOpenAds.adUnitId = adUnit
            appOpenAds.loadAd()
            Log.d("AppOpenAd", adUnit.toString())
        }

        fanAds.adModel = adModeltrikijos.find { it.name == AdType.Fan.name }
        unityAds.adModel = adModeltrikijos.find { it.name == AdType.Unity.name }
        applovinMaxAds.adModel = adModeltrikijos.find { it.name == AdType.ApplovinMax.name }
        ironSourceAds.adModel = adModeltrikijos.find { it.name == AdType.IronSource.name }
    }

    fun showInterstitialAd(
        activity: Activity,
        fragmentManager: FragmentManager?,
        force: Boolean,
        showLoading: Boolean,
        loadOnly: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // Proceeds only on every interval-th click, with interval defaulting to 10 when no rule is
        // set: clickCount 20 with interval 10 leaves remainder 0 and continues, while 21 leaves 1
        // and reports false. force skips the check, and an interval of 0 makes the modulo throw
        // ArithmeticException.
        if ((appPreference.clickCount % (appPreference.adRule?.interval
                ?: 10) != 0) && !force
        ) {
            callback(false)
            return
        }

        // The dialog exists only when showLoading is set and is passed to every backup listener so
        // that it can be dismissed when that path ends.
        val progressDialog = if (showLoading) ProgressDialogFragment().also { it.show(fragmentManager, "") } else null


        // Starts a load on the network named by adRule.interstitialBackup, with a listener that
        // reports through callback; a missing or unknown name reports false at once.
        var loadBackup = {
            var backup = appPreference.adRule?.interstitialBackup
            if (backup == AdType.Fan.name) {
                var fan = FanInterstitialListener(fanAds, progressDialog, callback)
                fanAds.interstitialAd.loadAd(
                    fanAds.interstitialAd.buildLoadAdConfig().withAdListener(fan).build()
                )
            } else if (backup == AdType.Unity.name) {
                // With no Unity interstitial id, no ad object is created and false is reported at
                // once.
                var unityInterstitial = if (unityAds.adModel?.interstitial != null)
                    com.unity3d.mediation.InterstitialAd(
                        activity,
                        unityAds.adModel?.interstitial!!
                    ) else null

                var unity = UnityInterstitialListener(
                    progressDialog,
                    callback,
                    unityInterstitial
                )
                unityInterstitial?.load(unity) ?: run {
                    progressDialog?.dismiss()
                    callback(false)
                }

            } else if (backup == AdType.ApplovinMax.name) {
                // A new MaxInterstitialAd replaces the previous one on every backup request.
                applovinMaxAds.interstitialAd =
                    MaxInterstitialAd(applovinMaxAds.adModel?.interstitial, activity)

                var applovin =
                    ApplovinInterstitialListener(applovinMaxAds, progressDialog, callback)
                applovinMaxAds.interstitialAd.setListener(applovin)
                Log.d("applovinMax Inject", "Interstitial Load")
                applovinMaxAds.interstitialAd.loadAd();
            } else if (backup == AdType.IronSource.name) {
                // IronSource is initialised, given a new listener and asked to load on each
                // request.
                IronSource.init(activity, ironSourceAds.adModel?.interstitial, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.setInterstitialListener(IronSourceInterstitialListener(progressDialog, callback));
                IronSource.loadInterstitial();

            } else {
                callback(false)
            }
        }

        // loadOnly skips the cached AdMob ad and goes straight to the backup network.
        if (loadOnly) {
            loadBackup()
            return
        }

        // The callback is attached before show so that dismissal and show failure are handled; on
        // a null ad the safe call does nothing.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d("interestial", "Ad was dismissed.")

                progressDialog?.dismiss()
                callback(false)
                // Reports false even after a shown ad, then reloads so the next eligible click has
                // an ad ready.
                loadInterstitialAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("interestial", "Ad failed to show.")
                // A failed show falls through to the backup network, reusing the same dialog and
                // callback.
                loadBackup()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("interestial", "Ad showed fullscreen content.")
                // Clearing the field on show stops the same ad object from being shown twice.
                interstitialAd = null
            }
        }
        // show returns Unit, so the elvis branch runs only when interstitialAd is null.
        interstitialAd?.show(activity) ?: run {
            Log.d("interestial", "The interstitial ad wasn't ready yet.")
            loadBackup()
        }
    }

    /**
     * The callback gets (rewarded, second flag): the AdMob path sends (earned, false) after
     * dismissal and (false, true) when no ad loaded or it failed to show.
     */
    fun showRewardedAd(
        activity: Activity,
        fragmentManager: FragmentManager?,
        callback: (Boolean, Boolean) -> Unit
    ) {
        // Local to this call, so each request loads and shows its own ad and leaves the rewardedAd
        // field unchanged.
        var mRewardedAd: RewardedAd? = null
        val progressDialog = ProgressDialogFragment()
        progressDialog.show(fragmentManager, "")

        // Dismisses the dialog and then either shows the loaded ad or reports (false, true); the
        // rewarded flag is captured by the listeners so its value reaches callback on dismissal.
        var showRewarded = {
            var rewarded = false
            progressDialog.dismiss()
            if (mRewardedAd != null) {
                mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("--rewarded ad", "Ad was dismissed.")
                        mRewardedAd = null
                        callback(rewarded, false)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        Log.d("--rewarded ad", "Ad failed to show.")
                        mRewardedAd = null
                        callback(false, true)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("--rewarded ad", "Ad showed fullscreen content.")
                    }
                }
                // rewarded becomes true only when this listener runs; otherwise dismissal reports
                // false.
                mRewardedAd?.show(activity, OnUserEarnedRewardListener() {
                    // Handle the reward.
                    Log.d("--rewarded ad", "User earned the reward.")
                    rewarded = true
                })
            } else {
                callback(false, true)
            }
        }

        val adRequest = AdRequest.Builder().build()
        var rewardedAdUnit = adModel?.rewarded.toString()

        RewardedAd.load(context, rewardedAdUnit, adRequest, object : RewardedAdLoadCallback() {

            override fun onAdLoaded(rewardedAd: RewardedAd) {

                Log.d("--rewarded ad", "loaded")

                mRewardedAd = rewardedAd
                showRewarded()
            }

            // On load failure the rewardBackup rule picks another network, and each listener
            // receives the dialog and callback so that it can close the dialog and report.
            override fun onAdFailedToLoad(e: LoadAdError) {
                var backup = appPreference.adRule?.rewardBackup


                if (backup == AdType.Unity.name) {

                    var unityRewarded = if (unityAds.adModel?.rewarded != null)
                        com.unity3d.mediation.RewardedAd(
                            activity,
                            unityAds.adModel?.rewarded!!
                        ) else null
                    var unity = UnityRewardListener(progressDialog, callback, unityRewarded)
                    unityRewarded?.load(unity) ?: run {
                        progressDialog.dismiss()
                        callback(false, true)
                    }
                } else if (backup == AdType.ApplovinMax.name) {
                    var rewardedAd =
                        MaxRewardedAd.getInstance(applovinMaxAds.adModel?.rewarded, activity)

                    var listner = MaxRewardedListener(progressDialog, Ref.ObjectRef<MaxRewardedAd>().apply { element = rewardedAd }, callback)
                    rewardedAd.setListener(listner)
                    rewardedAd.loadAd()
                    Log.d(
                        "Applovinmax",
                        "Reward ad is loading."
                    )
                } else if (backup == AdType.IronSource.name) {
                    IronSource.init(activity, ironSourceAds.adModel?.rewarded, IronSource.AD_UNIT.REWARDED_VIDEO);
                    IronSource.setRewardedVideoListener(IronSourceRewardListener(progressDialog, callback));
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                } else {
                    // With no matching backup, showRewarded runs while mRewardedAd is still null,
                    // so it dismisses the dialog and reports (false, true).
                    showRewarded()
                }
            }
        })

    }



    companion object {
        /**
         * One shared params instance, full width and content height, used for banner containers.
         */
        @JvmField
        val bannerLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


}
