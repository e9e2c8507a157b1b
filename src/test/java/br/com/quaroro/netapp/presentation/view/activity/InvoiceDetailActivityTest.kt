package br.com.quaroro.netapp.presentation.view.activity

import backend.waitFor
import android.view.View
import android.widget.TextView
import app.network3.ServerConfig
import app.persistence.SharedPreferencesStorage
import backend.BackendStandIn
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceDetailActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val standIn = BackendStandIn().apply {
        start(0)
        System.setProperty(ServerConfig.PROPERTY, url)
        val token = store.openSession(store.customers.first())
        SharedPreferencesStorage(context).putString(
            "SHARED_SESSION_V4",
            """{"accessToken":"$token","contract":{"contractNumber":"001234567","operatorCode":"003"}}"""
        )
    }

    @After
    fun tearDown() = standIn.stop()

    private val open = Payment.createEmpty(
        invoiceId = "INV-001234567-2612", paymentStatus = PaymentStatus.OPEN, value = 189.9,
        barCodeLine = "34191.79001", month = "dezembro", year = 2026, formattedExpirationDate = "10/12/2026"
    )

    @Test
    fun openInvoiceShowsItsHeaderAndPaysWithItsPixCode() {
        val activity = Robolectric.buildActivity(
            InvoiceDetailActivity::class.java, InvoiceDetailActivity.createIntent(context, open, listOf(open), true)
        ).setup().get()
        val pixButton = activity.findViewById<View>(R.id.invoice_detail_pix_option)
        waitFor { pixButton.visibility == View.VISIBLE }

        assertEquals("Dezembro - 2026", activity.findViewById<TextView>(R.id.invoice_detail_title).text.toString())
        pixButton.performClick()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(CopyInvoiceCodeActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getStringExtra("PIX_NUMBER")!!.startsWith("000201"))
    }
}
