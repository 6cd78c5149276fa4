package launcher

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.navigation.NavigationView
import com.norrora.mobsmutantmcpemod.App
import com.norrora.mobsmutantmcpemod.view.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import server.BackendServer
import java.io.File
import java.net.URI
import java.net.URL
import java.nio.file.Paths
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The host's part under Robolectric: starts the server stand-in, lets Robolectric create the App
 * and launch MainActivity, then runs one command a line from standard input and prints the screen.
 * Commands: tap <text|id>, type <id> <text>, enter <id> (keyboard action), back (a shown dialog first), home (leave and
 * come back), menu <id> (options or drawer item), refresh <id> (pull that SwipeRefreshLayout),
 * scroll <id> (that list to its last row), grant, deny (pending permission request),
 * downloads (the device finishes enqueued downloads), wait.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Session::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class Session {
    private val app = RuntimeEnvironment.getApplication() as App
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    private val finishedDownloads = mutableSetOf<Long>()
    private var toasts = 0
    private var adLogs = 0

    @Test
    fun run() {
        val server = BackendServer(URI(app.baseUrl).port, Paths.get("stubs/server/data"), app.secretKeyName, app.secretKeyValue).start()
        // The device creates the startup provider (WorkManager, the process lifecycle) on start.
        app.contentResolver.acquireContentProviderClient(app.packageName + ".androidx-startup")?.close()
        stack.add(Robolectric.buildActivity(MainActivity::class.java).setup())
        settle()
        while (true) {
            val line = readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println("> $line")
            try {
                command(line)
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            settle()
            if (stack.isEmpty()) break
        }
        server.stop()
    }

    private fun command(line: String) {
        val words = line.split(" ", limit = 3)
        when (words[0]) {
            "tap" -> clickable(find(line.removePrefix("tap").trim())).performClick()
            "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
            "enter" -> (find(words[1]) as EditText).let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
            "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed() ?: top.onBackPressed()
            // The process lifecycle reports the background 700 ms after the last activity stops.
            "home" -> stack.last().pause().stop().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }.restart().resume()
            "menu" -> {
                val id = idOf(words[1])
                val nav = all(top.window.decorView).filterIsInstance<NavigationView>().firstOrNull { it.menu.findItem(id) != null }
                if (nav != null) nav.menu.performIdentifierAction(id, 0) else shadowOf(top).clickMenuItem(id)
            }
            "grant", "deny" -> {
                val request = shadowOf(top).lastRequestedPermission ?: error("no permission request")
                val perms = request.requestedPermissions
                if (words[0] == "grant") shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
                val result = if (words[0] == "grant") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                top.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
            }
            "refresh" -> pull(find(words[1]))
            "scroll" -> (find(words[1]) as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            "downloads" -> finishDownloads()
            "wait" -> Unit
            else -> println("! unknown command")
        }
    }

    /** Fetches each enqueued request's URL to its destination, then broadcasts its completion. */
    private fun finishDownloads() {
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        for (id in 0L..manager.requestCount.toLong() + 1) {
            val request = manager.getRequest(id) ?: continue
            if (!finishedDownloads.add(id)) continue
            val shadow = shadowOf(request)
            val target = File(shadow.destination.path!!)
            target.parentFile?.mkdirs()
            URL(shadow.uri.toString()).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            shadow.status = DownloadManager.STATUS_SUCCESSFUL
            println("downloaded ${shadow.uri} -> $target")
            app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
    }

    /** A finger pulls down from the top of the view, far past the distance that triggers a refresh. */
    private fun pull(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
            .forEach { (action, y) -> MotionEvent.obtain(time, time, action, view.width / 2f, y, 0).apply { view.dispatchTouchEvent(this) }.recycle() }
        // On a device the spinner reports the end of its animation when drawn, which calls the refresh
        // listener; Robolectric runs view animations without that report, so it is made here.
        if ((view as SwipeRefreshLayout).isRefreshing) all(view).filter { it.animation != null }.forEach { ReflectionHelpers.callInstanceMethod<Unit>(it, "onAnimationEnd") }
    }

    /** Runs the main looper and starts or finishes activities until nothing happens for a while. */
    private fun settle() {
        var quiet = 0
        while (quiet < 5 && stack.isNotEmpty()) {
            val looper = shadowOf(Looper.getMainLooper())
            var busy = !looper.isIdle
            looper.idleFor(Duration.ofMillis(100))
            // A frame, as on a device: a smooth scroll (the tabs' pager) advances only when the window is drawn.
            top.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                busy = true
                val component = intent.component
                if (component != null && component.packageName == app.packageName) {
                    stack.last().pause().stop()
                    @Suppress("UNCHECKED_CAST")
                    stack.add(Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent).setup())
                } else printIntent(intent)
            }
            while (stack.isNotEmpty() && top.isFinishing) {
                busy = true
                stack.removeLast().pause().stop().destroy()
                stack.lastOrNull()?.restart()?.resume()
            }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(100)
        }
        if (stack.isNotEmpty()) printScreen()
    }

    private fun printIntent(intent: Intent) {
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return println("permission request: grant or deny")
        val inner = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent else intent
        println("intent for another app: action=${inner.action} data=${inner.data} type=${inner.type} text=${inner.getStringExtra(Intent.EXTRA_TEXT)}")
    }

    private fun printScreen() {
        // A translucent activity (a permission request) shows the one below it too.
        val translucent = stack.count { it.get().theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false) }
        stack.takeLast(1 + translucent).forEach {
            println("== ${it.get().javaClass.simpleName}")
            printTexts(it.get().window.decorView)
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("-- dialog")
            printTexts(it.window!!.decorView)
        }
        if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        val logs = ShadowLog.getLogsForTag("AdStandIn")
        logs.drop(adLogs).forEach { println("ad: ${it.msg}") }
        adLogs = logs.size
    }

    private fun printTexts(root: View) {
        views(root).forEach { if (it is TextView && it.text.isNotBlank()) println("  [${idName(it)}] ${it.text}") }
        all(root).filter { it is WebView && it.isShown }.forEach { println("  [${idName(it)}] loaded ${shadowOf(it as WebView).lastLoadedUrl}") }
    }

    /** The views that are shown and on screen. */
    private fun views(root: View) = all(root).filter { it.isShown && it.getGlobalVisibleRect(Rect()) }

    /** A view and all its descendants. */
    private fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A view by its id name or visible text, dialogs first. */
    private fun find(key: String): View {
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() + top.window.decorView
        return roots.flatMap { views(it) }.firstOrNull { idName(it) == key || (it as? TextView)?.text?.toString()?.trim() == key }
            ?: error("no view '$key'")
    }

    private fun clickable(view: View): View = if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)

    private fun idOf(name: String) = app.resources.getIdentifier(name, "id", app.packageName).takeIf { it != 0 }
        ?: app.resources.getIdentifier(name, "id", "android")

    private fun idName(view: View) = if (view.id == View.NO_ID) "" else try {
        app.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        ""
    }
}
