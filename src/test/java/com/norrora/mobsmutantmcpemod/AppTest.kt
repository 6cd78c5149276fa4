package com.norrora.mobsmutantmcpemod

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterActivity
import com.norrora.mobsmutantmcpemod.view.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import server.BackendServer
import java.nio.file.Files
import java.time.Duration
import java.nio.file.Paths

/**
 * Runs the real App (Koin module, Room, Retrofit) against the server stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var app: App
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        app = RuntimeEnvironment.getApplication() as App
        // Dexter keeps its request in a static; each test is a fresh device.
        ReflectionHelpers.setStaticField(Dexter::class.java, "instance", null)
        server = BackendServer(0, Paths.get("stubs/server/data"), app.secretKeyName, app.secretKeyValue).start()
        app.baseUrl = server.baseUrl()
        // The device creates the startup provider (the process lifecycle, WorkManager) on start.
        app.contentResolver.acquireContentProviderClient(app.packageName + ".androidx-startup")?.close()
    }

    @After
    fun stopServer() = server.stop()

    /** Serves data.json as edited, in place of the server's own. */
    fun useData(edit: (String) -> String) {
        server.stop()
        val dir = Files.createTempDirectory("data")
        Files.writeString(dir.resolve("data.json"), edit(Files.readString(Paths.get("stubs/server/data/data.json"))))
        server = BackendServer(0, dir, app.secretKeyName, app.secretKeyValue).start()
        app.baseUrl = server.baseUrl()
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Runs the main looper until the app's background work has come back and nothing is left. */
    fun settle() {
        var quiet = 0
        while (quiet < 4) {
            val looper = shadowOf(Looper.getMainLooper())
            quiet = if (looper.isIdle) quiet + 1 else 0
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /** Settles until the condition holds, for work that goes back and forth several times. */
    fun settleUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        do settle() while (!condition() && System.currentTimeMillis() < end)
    }

    /** Launches the main screen and answers its storage permission request. */
    fun startMain(grant: Boolean = true): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        answerPermission(grant)
        return main
    }

    /** Lets Dexter's permission activity run and answers the request it makes. */
    fun answerPermission(grant: Boolean) {
        val intent = startedActivities().first { it.component?.className == DexterActivity::class.java.name }
        val controller = Robolectric.buildActivity(DexterActivity::class.java, intent).setup()
        val dexter = controller.get()
        val request = shadowOf(dexter).lastRequestedPermission
        if (request != null) {
            val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            if (grant) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(1) { result })
        }
        settle()
        startedActivities() // the system's permission dialog
        if (dexter.isFinishing) controller.pause().stop().destroy()
    }

    /** The activities started since the last call, oldest first. */
    fun startedActivities(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    fun adLogs(): List<String> = ShadowLog.getLogsForTag("AdStandIn").map { it.msg }

    fun texts(view: View): List<String> =
        ((view as? TextView)?.takeIf { it.isShown }?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
