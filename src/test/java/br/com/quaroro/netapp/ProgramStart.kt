package br.com.quaroro.netapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command: the program under Robolectric. The backend stand-in runs on loopback and the app's
 * bases point at it; Robolectric creates the Application named in the manifest; the launcher activity found through
 * the package manager starts, and each screen it goes on to is started in turn and its visible texts printed.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {

    companion object {
        private val backend = BackendStandIn()

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend.start(0)
            System.setProperty("netapp.backend.url", backend.url)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}; backend stand-in at ${backend.url}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launcher?.component == null) {
            println("The manifest names no launcher activity yet.")
            return
        }
        var intent: Intent? = launcher
        var hops = 0
        while (intent?.component != null && hops++ < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // A screen may route on after work off the main thread (the splash: its timer and the
            // force-update check), so the main looper is run until it starts the next screen or
            // about five seconds have passed.
            var waited = 0
            do {
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
                if (shadowOf(app).peekNextStartedActivity() != null) break
                Thread.sleep(100)
            } while (waited++ < 50)
            println("== ${type.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            intent = shadowOf(app).nextStartedActivity
            intent?.let { println("   -> ${it.component?.shortClassName ?: it.action}${it.data?.let { d -> " $d" } ?: ""}") }
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
