package br.com.quaroro.netapp.presentation.view.activity

import android.content.DialogInterface
import android.widget.TextView
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.manager.SessionManager
import backend.BackendStandIn
import backend.tap
import br.com.quaroro.netapp.domain.model.Contract
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The launcher splash waits for its animation, its one-second timer and the force-update check, then routes. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {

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

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the launcher with [data] and runs the main looper until the splash routes (its timer is a real one-second Timer). */
    private fun launch(data: Uri? = null): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(data)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            if (shadowOf(app).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null) break
            Thread.sleep(100)
        }
        return splash
    }

    @Test
    fun newUserIsTakenFromTheLauncherToTheWalkthrough() {
        launch()
        assertEquals(WalkthroughActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun signedInUserOpensHomeWithTheDeepLink() {
        val sessions = KoinContextHandler.get().get<SessionManager>()
        sessions.getSession()!!.accessToken = "token"
        sessions.setContract(Gson().fromJson("{\"contractNumber\":\"123\"}", Contract::class.java))
        val link = Uri.parse("minhanet://home-app/invoice")

        val splash = launch(link)

        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(link, home.data)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun outdatedVersionShowsTheForceUpdateDialogInsteadOfRouting() {
        backend.store.root.getAsJsonObject("forceUpdate").add("minVersion", JsonPrimitive(99))
        try {
            launch()
        } finally {
            backend.store.root.getAsJsonObject("forceUpdate").add("minVersion", JsonPrimitive(1))
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Atualize o app para continuar.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(shadowOf(app).nextStartedActivity)

        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(Uri.parse("https://play.example/netapp"), shadowOf(app).nextStartedActivity.data)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun installedVersionBelowTheMinimumShowsTheForceUpdateDialog() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9"
        launch()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
