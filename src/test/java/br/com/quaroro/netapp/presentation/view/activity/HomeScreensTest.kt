package br.com.quaroro.netapp.presentation.view.activity

import android.widget.Button
import android.widget.TextView
import app.config.RemoteConfig
import app.config.RemoteConfigDefaults
import app.dialog2.ProtocolEmailDialog
import app.dialog2.AndroidKeyStoreStandIn
import app.network3.ServerConfig
import app.persistence.SharedPreferencesStorage
import app.resources.ViewIds
import backend.BackendStandIn
import backend.arr
import backend.obj
import backend.objects
import backend.str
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
import org.robolectric.shadows.ShadowDialog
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
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }

    /** Home opens on its first tab, Overview. */
    private fun openHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context)).setup().get()

    /** Remote config as the remote service would serve it: the in-app defaults plus [values]. */
    private fun remoteConfig(vararg values: Pair<String, String>) {
        val remote = RemoteConfigDefaults.read(context, R.xml.remote_config_defaults) + values
        loadKoinModules(module(override = true) { single { RemoteConfig(remote) } })
    }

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
        val home = openHome()
        waitFor { home.findViewById<TextView>(ViewIds.overview_last_invoice_status)?.text?.isNotEmpty() == true }
        // The stand-in's latest invoice of the contract is open, R$ 199,90.
        assertEquals(
            context.getString(R.string.overview_last_invoice_status_open),
            home.findViewById<TextView>(ViewIds.overview_last_invoice_status).text.toString()
        )
        assertTrue(home.findViewById<TextView>(ViewIds.overview_last_invoice_total_value).text.contains("199,90"))
    }

    @Test
    fun overviewSendsTheServiceProtocolNumberToTheCustomersPhone() {
        remoteConfig("should_show_pix_card" to "true")
        val home = openHome()
        val number = { home.findViewById<TextView>(ViewIds.protocol_access_number_text)?.text?.toString().orEmpty() }
        waitFor { number().isNotEmpty() }
        val customer = standIn.store.customers.first()
        val protocol = customer.arr("protocols").objects().first { it.str("number") == number() }

        home.findViewById<Button>(ViewIds.protocol_access_send_email).performClick()
        waitFor { ShadowDialog.getLatestDialog() is ProtocolEmailDialog }
        assertEquals(customer.obj("contact").str("cellPhone"), protocol.arr("sentTo").single().asString)
    }
}
