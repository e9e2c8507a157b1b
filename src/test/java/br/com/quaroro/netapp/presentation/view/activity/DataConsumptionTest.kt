package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.content.Intent
import app.persistence.SharedPreferencesStorage
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import backend.waitFor
import backend.BackendStandIn
import br.com.quaroro.netapp.domain.model.ModemDataConsumption
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J54: the broadband consumption of a modem exported as a PDF from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataConsumptionTest {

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

    /** FileProvider keeps its roots per authority for the process; each Robolectric test has its own files dir. */
    @Before
    fun forgetFileProviderRoots() {
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** The first customer's session, as sign-in stores it. */
    private fun signIn() {
        val customer = backend.store.customers.first()
        val token = backend.store.openSession(customer)
        val contract = backend.store.contract(customer)
        SharedPreferencesStorage(app).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003","products":${contract.get("products")}}}"""
        )
    }

    @Test
    fun theContractsOnlyModemHeadsItsMonthByMonthConsumption() {
        signIn()
        val activity = Robolectric.buildActivity(DataConsumptionActivity::class.java, DataConsumptionActivity.createIntent(app)).setup().get()
        // the modem list may come before the list has laid out its header row
        waitFor { activity.findViewById<TextView>(ViewIds.data_consumption_modem)?.text?.toString() == "Modem Wi-Fi 6" }
        // and, once the months have come and the list is scrolled to them, the seed's October days summed
        waitFor { activity.adapter.itemCount > 1 }
        activity.findViewById<RecyclerView>(ViewIds.data_consumption_recycler_view).scrollToPosition(1)
        waitFor { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Outubro 2026", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
    }

    @Test
    fun downloadedConsumptionPdfOpensThroughTheAppsFileProvider() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(DataConsumptionActivity::class.java, DataConsumptionActivity.createIntent(app)).setup().get()
        ShadowLooper.idleMainLooper()

        activity.onPdfDownloadRequested("Dezembro", ModemDataConsumption("P4567", "Modem sala", "Modem Wi-Fi 6", "A42BB0112233"))

        var sent: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (sent == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            sent = shadowOf(activity).nextStartedActivity
            Thread.sleep(20)
        }
        assertNotNull(sent)
        // the downloaded PDF opens in a viewer
        assertEquals(Intent.ACTION_VIEW, sent!!.action)
        assertEquals("application/pdf", sent.type)
        val pdf = sent.data!!
        assertEquals("br.com.quaroro.netapp.br.com.quaroro.netapp.provider", pdf.authority)
    }
}
