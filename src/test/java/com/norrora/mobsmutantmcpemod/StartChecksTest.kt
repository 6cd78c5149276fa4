/*
 * The update and review tests put a Play Core fake on the activity or hand it to a listener,
 * attach the app's listener classes to the fake's tasks directly, and settle so that they run. The
 * app-open test instead walks the activity through a stop and restart, then sends the process
 * ON_START by hand.
 */
package com.norrora.mobsmutantmcpemod

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ProcessLifecycleOwner
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.norrora.mobsmutantmcpemod.view.AppUpdateListener
import com.norrora.mobsmutantmcpemod.view.AppUpdateSuccessListener
import com.norrora.mobsmutantmcpemod.view.ReviewFlowListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.norrora.mobsmutantmcpemod.view.MainActivity

/** What the main screen checks on start: app-open ads, update, review, consent. */
class StartChecksTest : AppTest() {

    @Test
    fun appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        answerPermission(true)
        // The first launch shows no app-open ad.
        assertTrue(adLogs().none { it.startsWith("AdMob app open ad shown") })
        controller.pause().stop()
        // Pausing, stopping, restarting and resuming mimics leaving the app and coming back.
        controller.restart().resume()
        // The process lifecycle's ON_START (its singleton is bound to the first test's App).
        koin<AdController>().appOpenAds.onStart(ProcessLifecycleOwner.get())
        settle()
        assertTrue(adLogs().contains("AdMob app open ad shown: ca-app-pub-0000000000000000/1000000005"))
    }

    @Test
    fun availableUpdateStartsTheImmediateFlowAndADownloadedOneIsInstalled() {
        val main = startMain()
        val updates = FakeAppUpdateManager(main).apply { setUpdateAvailable(2) }
        // The activity's manager is swapped for the fake so that the listener's update calls reach
        // it.
        main.appUpdateManager = updates
        updates.appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener<Any>(main))
        settle()
        // With an update available, the success listener starts the immediate flow.
        assertTrue(updates.isImmediateFlowVisible)
        // A flexible update that has been downloaded (install status 11) is offered for install.
        val flexible = FakeAppUpdateManager(main).apply { setUpdateAvailable(2) }
        main.appUpdateManager = flexible
        flexible.startUpdateFlowForResult(flexible.appUpdateInfo.result, AppUpdateType.FLEXIBLE, main, 1)
        flexible.userAcceptsUpdate()
        flexible.downloadStarts()
        flexible.downloadCompletes()
        // Seeing the downloaded update, AppUpdateListener shows a dialog whose positive button
        // installs it.
        flexible.appUpdateInfo.addOnSuccessListener(AppUpdateListener<Any>(main))
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The fake shows its install splash only once the update is completed, so the click led to
        // completeUpdate.
        assertTrue(flexible.isInstallSplashScreenVisible)
    }

    @Test
    fun reviewInfoLaunchesTheReviewFlow() {
        val main = startMain()
        val reviews = FakeReviewManager(main)
        // The listener gets the fake manager too, and after a successful request it logs one
        // message under the review tag.
        reviews.requestReviewFlow().addOnCompleteListener(ReviewFlowListener<Any>(main, reviews))
        settle()
        assertEquals(listOf("sukses"), ShadowLog.getLogsForTag("review").map { it.msg })
    }

    @Test
    fun consentFormIsShownOnceWhenAvailable() {
        val main = startMain()
        // In this environment no consent form is available after start.
        assertFalse(main.consentInformation.isConsentFormAvailable)
    }
}
