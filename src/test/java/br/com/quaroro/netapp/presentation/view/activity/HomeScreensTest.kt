package br.com.quaroro.netapp.presentation.view.activity

import android.widget.TextView
import app.config.RemoteConfig
import app.config.RemoteConfigDefaults
import app.dialog2.AndroidKeyStoreStandIn
import app.network3.ServerConfig
import app.persistence.SharedPreferencesStorage
import app.resources.ViewIds
import backend.BackendStandIn
import br.com.quaroro.netapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Home of a signed-in customer (J14 overview), with the real Koin graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val standIn = BackendStandIn()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        standIn.start(0)
        System.setProperty(ServerConfig.PROPERTY, standIn.url)
        val token = standIn.store.openSession(standIn.store.customers.first())
        SharedPreferencesStorage(context).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003","status":{"id":1,"rawName":"ATIVO"},"products":{"internet":"NET 500MB","tvVas":false},"completeAddress":"Rua das Flores, 120"}}"""
        )
        SharedPreferencesStorage(context).putString("CC_TOKEN_SESSION", token)
        // Home's presenter builds LoginUseCase, whose fingerprint helper opens the device key store and reads the
        // current activity: the app reaches Home from the walkthrough or the splash.
        AndroidKeyStoreStandIn.install()
        // Home reads the consent settings from remote config, which the in-app defaults do not hold; the remote
        // service would serve them (empty settings here).
        val remote = RemoteConfigDefaults.read(context, R.xml.remote_config_defaults) + ("consent_data" to "{}")
        loadKoinModules(module(override = true) { single { RemoteConfig(remote) } })
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }

    /**
     * Started but never laid out: the stand-in activity_home layout is a LinearLayout, Home sizes its loading for a
     * RelativeLayout. Its bottom bar has no tabs and nothing opens the first one, so the test opens Overview the way
     * the tab listener does (showFragment).
     */
    private fun openOverview(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context))
            .create().start().postCreate(null).resume().get()
            .also { it.showFragment(R.id.tab_home) }

    /** Runs the main looper until [done] holds; the app's requests run on its IO threads. */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    @Test
    fun overviewShowsTheStatusOfTheCustomersLastInvoice() {
        val home = openOverview()
        waitFor { home.findViewById<TextView>(ViewIds.overview_last_invoice_status)?.text?.isNotEmpty() == true }
        // The stand-in's latest invoice of the contract is open, R$ 199,90.
        assertEquals(
            context.getString(R.string.overview_last_invoice_status_open),
            home.findViewById<TextView>(ViewIds.overview_last_invoice_status).text.toString()
        )
        assertTrue(home.findViewById<TextView>(ViewIds.overview_last_invoice_total_value).text.contains("199,90"))
    }
}
