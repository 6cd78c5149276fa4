/*
 * Shows one Resource passed in through the launching intent, lets the user download it through
 * DownloadManager and then install or open it, and loads a native ad into the banner container.
 * onCreate wires the view model's LiveData to the buttons: resourceProperties decides which of the
 * download and open buttons shows, resource sets the open button's action and label, and one-shot
 * events start the enqueue and record the returned download id. A broadcast receiver registered in
 * onCreate matches completion broadcasts against that id, clears the downloading flag and tells
 * the view model. While that flag is set, back navigation is refused, and a looping video plays
 * behind the content, following the lifecycle callbacks.
 */
package com.norrora.mobsmutantmcpemod.view

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.internal.ads.lc
import com.google.android.gms.internal.ads.x3
import com.ironsource.mediationsdk.IronSource
import com.norrora.mobsmutantmcpemod.BuildConfig
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.ads.FallbackAdListener
import com.norrora.mobsmutantmcpemod.ads.NativeAdBinder
import com.norrora.mobsmutantmcpemod.databinding.ActivityDetailBinding
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.util.getFileExtension
import com.norrora.mobsmutantmcpemod.util.openFileIntent
import com.norrora.mobsmutantmcpemod.util.packageExtensions
import com.norrora.mobsmutantmcpemod.util.showToast
import com.norrora.mobsmutantmcpemod.util.toVisibility
import com.norrora.mobsmutantmcpemod.view.adapter.ImagePagerAdapter
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class Detailendtrikijo : AppCompatActivity() {

    val viewModel: DetailViewModel by viewModel()
    lateinit var binding: ActivityDetailBinding
    val adManager by inject<AdController>()
    /**
     * Built on first access, which happens when it is attached to the image pager in onCreate.
     */
    val pagerAdapter by lazy {
        ImagePagerAdapter(
            viewModel.apiConfig,
            supportFragmentManager
        )
    }
    /**
     * True from the DownloadEnqueued event until the matching completion broadcast arrives;
     * onBackPressed reads it to block leaving mid-download.
     */
    private var isDownloading = false
    /**
     * Holds the id returned for the last enqueued download so the receiver can ignore completions
     * of other downloads.
     */
    private var downloadId: Long? = 0
    private lateinit var videoView: VideoView

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or a missing extra both fall back to -1, which the check below
            // rejects. For example, with downloadId 42 a broadcast carrying 17 is ignored, and one
            // carrying 42 shows the toast and reports DownloadFinished.
            val appDownloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
            if (appDownloadId > -1 && appDownloadId == downloadId) {
                showToast(this@Detailendtrikijo, getString(R.string.download_complete))
                isDownloading = false
                viewModel.dispatch(DetailViewModel.Action.DownloadFinished)
            }
        }
    }
    /**
     * The toolbar's home item also routes here, so both ways back are blocked while a download
     * runs.
     */
    override fun onBackPressed() {
        if (!isDownloading) {
            super.onBackPressed()
        } else {
            showToast(this, getString(R.string.message_download))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        binding.setViewModel(viewModel)
        binding.setActivity(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        videoView = binding.videoback

        // The cast requires the extra that createIntent puts under the same key; if it is missing
        // or of another type, the cast throws and the screen cannot open.
        val resource = intent.getSerializableExtra("RESOURCE") as Resource

        viewModel.setResourceItem(resource)

        setContentView(binding.root)



        binding.itemImage.adapter = pagerAdapter
        viewModel.resource.observe(this, ResourceObserver<Any>(this))

        viewModel.resource.observe(this, Observer { res ->
            binding.btnOpen.run {
                setOnClickListener {
                    res?.let {
                        startActivity(
                            openFileIntent(
                                viewModel.resourceProperties.value?.localPath,
                                it,
                                BuildConfig.APPLICATION_ID
                            )
                        )
                    }
                }
                // Package extensions get the install label; any other extension gets the label for
                // opening the download folder.
                text = when (res.getFileExtension()) {
                    in packageExtensions -> getString(R.string.install)
                    else -> getString(R.string.open_download_dir)
                }
            }
        })
        binding.btnDownload.run {
            // Stays hidden until the first resourceProperties value sets it from the downloaded
            // flag.
            visibility = View.INVISIBLE
            setOnClickListener(DownloadButtonClickListener(this@Detailendtrikijo))
        }

        val inflater = LayoutInflater.from(this)
        val adContainer = binding.bannerAdContainer
        val nativeAdBinding = lc.a(inflater, null, false)
        val bannerAdBinding = x3.p(inflater)

        // When adModel is null, the ad unit id becomes the text null, because toString is called
        // on the nullable value.
        val adLoader = adManager.context.let { context ->
            AdLoader.Builder(context, adManager.adModel?.nativeAd.toString())
                .forNativeAd(
                    NativeAdBinder(
                        adManager,
                        adContainer,
                        nativeAdBinding,
                        bannerAdBinding
                    )
                )
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setVideoOptions(VideoOptions.Builder().build()).build()
                )
                .withAdListener(
                    FallbackAdListener(
                        adManager,
                        adContainer,
                        this
                    )
                )
                .build()
        }
        com.google.ads.mediation.facebook.a.a = true
        // The flag is sent to the Facebook mediation adapter as network extras on this request
        // only.
        val args = Bundle().apply { putBoolean("native_banner", com.google.ads.mediation.facebook.a.a) }
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(FacebookAdapter::class.java, args)
            .build()
        adLoader.loadAd(adRequest)


        viewModel.events.observe(this, Observer {
            // getContentIfNotHandled hands each event out once, so a later redelivery, for example
            // after rotation, yields null and matches no branch.
            when (val event = it?.getContentIfNotHandled()) {
                is DetailViewModel.DetailEvent.DownloadRequested -> viewModel.enqueueDownload(event.resource)
                is DetailViewModel.DetailEvent.DownloadEnqueued -> {
                    downloadId = event.id
                    isDownloading = true
                    showToast(this, getString(R.string.download_started))
                }
            }
        })
        viewModel.resource.observe(this, Observer { res ->
            binding.btnOpen.run {
                setOnClickListener {
                    res?.let {
                        startActivity(
                            openFileIntent(
                                viewModel.resourceProperties.value?.localPath,
                                it,
                                BuildConfig.APPLICATION_ID
                            )
                        )
                    }
                }
                text = when (res.getFileExtension()) {
                    in packageExtensions -> getString(R.string.install)
                    else -> getString(R.string.open_download_dir)
                }
            }
        })

        // It is added after the other resource observers, so on each new value its
        // RewardDownloadClickListener is the last listener set on the open button and replaces the
        // earlier ones.
        viewModel.resource.observe(this, RewardedResourceObserver(this))

        viewModel.resourceProperties.observe(this, Observer { resource ->
            binding.btnDownload.visibility = (!resource.downloaded).toVisibility()
            binding.btnOpen.visibility = resource.downloaded.toVisibility()
        })


        // Paired with the unregister call in onDestroy; the receiver stays active for the
        // activity's whole lifetime, not just while it is visible.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // The android.resource scheme addresses the raw resource by the app's package name and the
        // resource id.
        val uri: Uri = Uri.parse("android.resource://$packageName/" + R.raw.loading_detail) //Creating the Uri.
        videoView.setVideoURI(uri) // Setting the Uri to the VideoView
        videoView.start()
        // Looping is set on the MediaPlayer once it is prepared, so the background clip restarts
        // without end.
        videoView.setOnPreparedListener { mediaPlayer -> mediaPlayer.isLooping = true }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.detail_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
        videoView.stopPlayback()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_share -> {
                val appName = getString(R.string.app_name)
                val appPackage = packageName
                // Throws if the resource LiveData has no value yet.
                val resource = viewModel.resource.value!!
                // Builds the store listing link from the app's own package name.
                val storeLink = "https://play.google.com/store/apps/details?id=" + appPackage
                // The placeholder is filled in order with category, resource name, app name and
                // the link.
                val shareText = getString(R.string.share_text_placeholder)
                    .format(resource.category, resource.name, appName, storeLink)
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }.run {
                    startActivity(Intent.createChooser(this, null))
                }
            }
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    override fun onPause() {
        super.onPause()
        // Releases the video while the activity is hidden; onResume resumes it and onRestart
        // starts it again.
        videoView.suspend();
        IronSource.onPause(this);
    }
    override fun onRestart() {
        videoView.start()
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume();
        super.onPostResume()

    }

    /**
     * Keeps the resource shown and points the open button at it (RewardDownloadClickListener).
     */
    class RewardedResourceObserver(@JvmField val detail: Detailendtrikijo) : Observer<Resource> {
        @JvmField
        var resource: Resource? = null

        override fun onChanged(value: Resource) {
            resource = value
            detail.binding.btnOpen.setOnClickListener(RewardDownloadClickListener(this, value))
        }
    }

    companion object {
        @JvmStatic
        fun getBinding(detail: Detailendtrikijo) = detail.binding

        @JvmStatic
        fun createIntent(context: Context, resource: Resource) =
            Intent(context, Detailendtrikijo::class.java).apply {
                putExtra("RESOURCE", resource)
            }
    }
}
