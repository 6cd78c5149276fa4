/*
 * Builds the main screen and starts its side work from onCreate. The view pager makes one
 * ResourceTabFragment per ResourceType constant, in enum order, and the tab strip takes its titles
 * from the constants' names. A coroutine fetches the ad settings through MainViewModel, hands them
 * to the AdController and only then builds the banner, so the banner reads the freshly chosen
 * model. The storage permission, update check, review flow and consent update are each started
 * here and finished by listener classes that take this activity. The companion functions give
 * those outside classes the binding and the update dialog.
 */
package com.norrora.mobsmutantmcpemod.view

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.karumi.dexter.Dexter
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.ads.BannerAdListener
import com.norrora.mobsmutantmcpemod.databinding.ActivityMainBinding
import com.norrora.mobsmutantmcpemod.model.ResourceType
import com.norrora.mobsmutantmcpemod.view.tabs.ResourceTabFragment
import com.norrora.mobsmutantmcpemod.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Toolbar, drawer, one tab per resource type (the tabs share a DetailViewModel kept here) and
 * the banner; on start it asks for storage, checks for an update, a review and consent.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; getBinding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Scoped to this activity by Koin and used here only to fetch the ad settings.
     */
    private val mainViewModel: MainViewModel by viewModel()
    /**
     * Koin resolves it lazily, on first use inside the launch block.
     */
    private val adManager by inject<AdController>()
    /**
     * Null until onCreate creates it; the field is public so the update listeners can reach the
     * same manager.
     */
    @JvmField var appUpdateManager: AppUpdateManager? = null
    @JvmField val updateRequestCode = 17
    /**
     * Must be assigned before requestConsentInfoUpdate, which reports to listeners that may read
     * it.
     */
    lateinit var consentInformation: ConsentInformation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Adding the toggle as a drawer listener keeps its icon in step with the drawer, and
        // syncState sets the icon to the drawer's current state; app_name serves as both the open
        // and the close description.
        ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, R.string.app_name, R.string.app_name)
            .also { binding.drawerLayout.addDrawerListener(it) }.syncState()
        binding.navView.setNavigationItemSelectedListener(NavigationItemListener(this))
        // Only the visible tab reaches RESUMED. getCount, getItem and getPageTitle all index
        // ResourceType.values(), so position n is always the nth constant and a new constant adds
        // a tab.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = ResourceType.values().size
            override fun getItem(position: Int) = ResourceTabFragment.newInstance(ResourceType.values()[position])
            override fun getPageTitle(position: Int) = ResourceType.values()[position].name
        }
        // Tabs are built from the adapter's page titles, so the adapter must already be set.
        binding.tabs.setupWithViewPager(binding.viewPager)

        // The coroutine ends with the activity; if it is destroyed before the fetch returns, no
        // banner is built.
        lifecycleScope.launch {
            // configureAdModels must run before adModel is read below. fetchAdSettings also stores
            // AD_RULE, and on a failed call it gets an empty list.
            adManager.configureAdModels(mainViewModel.fetchAdSettings())
            val adView = AdView(this@MainActivity)
            adView.setAdUnitId(adManager.adModel?.banner.toString())
            adView.setAdSize(AdSize.BANNER)
            // The listener gets the container, so the banner view is placed in the layout from
            // there.
            adView.setAdListener(BannerAdListener(adView, adManager, binding.bannerContainer, this@MainActivity))
            adView.loadAd(AdRequest.Builder().build())
        }

        // MainPermissionListener receives the grant or denial of the storage request.
        Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(MainPermissionListener(this)).check()

        // The manager is stored first, then its update-info task gets the success listener.
        appUpdateManager = AppUpdateManagerFactory.create(this).also {
            it.appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener<Any>(this))
        }
        val reviewManager = ReviewManagerFactory.create(this)
        // The listener receives the same manager, which the Play review API needs to launch the
        // flow with the info this request returns.
        reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener<Any>(this, reviewManager))

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Success goes to ConsentInfoUpdateListener and failure to the shared
        // ConsentFailureListener.
        consentInformation.requestConsentInfoUpdate(
            this, ConsentRequestParameters.Builder().build(),
            ConsentInfoUpdateListener(this), ConsentFailureListener.instance
        )
    }

    fun loadConsentForm() {
        // The form is shown as soon as it loads; both the dismissal callback and the load-error
        // callback are empty.
        UserMessagingPlatform.loadConsentForm(this, { form -> form.show(this) { } }, { })
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: MainActivity) = activity.binding

        /** An update was downloaded: offer to install it. */
        @JvmStatic
        fun onUpdateDownloaded(activity: MainActivity) {
            // The restart button hands the activity to UpdateDialogClickListener; the dialog has
            // no other button.
            AlertDialog.Builder(activity)
                .setMessage(R.string.update_downloaded)
                .setPositiveButton(R.string.restart, UpdateDialogClickListener(activity))
                .show()
        }
    }
}
