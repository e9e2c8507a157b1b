package br.com.quaroro.netapp.presentation.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity.CodeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CopyInvoiceCodeActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val payment = Payment.createEmpty(
        invoiceId = "F-1", paymentStatus = PaymentStatus.OPEN, value = 129.9,
        barCode = "8469000001", barCodeLine = "84690000012 99000000000 00000000000 12345678901",
        month = "dezembro", year = 2026, formattedExpirationDate = "20/12/2026"
    )

    private fun copied(intent: android.content.Intent): Pair<String, String> {
        val activity = Robolectric.buildActivity(CopyInvoiceCodeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val shown = activity.findViewById<TextView>(ViewIds.invoice_code_card_code).text.toString()
        activity.findViewById<View>(ViewIds.invoice_code_card_code_button).performClick()
        ShadowLooper.idleMainLooper()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return shown to clipboard.primaryClip!!.getItemAt(0).text.toString()
    }

    @Test
    fun copyingTheBarCodeOrThePixCodePutsTheShownCodeOnTheClipboard() {
        val billet = copied(CopyInvoiceCodeActivity.newIntent(context, CodeType.BILLET, payment))
        assertEquals(payment.barCodeLine to payment.barCodeLine, billet)

        val pix = copied(CopyInvoiceCodeActivity.newIntentWithPix(context, CodeType.PIX, payment, "00020126580014br.gov.bcb.pix"))
        assertEquals("00020126580014br.gov.bcb.pix" to "00020126580014br.gov.bcb.pix", pix)
    }

    @Test
    fun payingByCardOpensThePaymentHubPageWithTheInvoiceEncoded() {
        val card = br.com.quaroro.netapp.data.model.PaymentSingleCreditCard("F-1", "app")
        val activity = Robolectric.buildActivity(
            CopyInvoiceCodeActivity::class.java,
            CopyInvoiceCodeActivity.newCreditCardIntent(context, CodeType.CREDIT_CARD, card, payment)
        ).setup().get()

        val started = org.robolectric.Shadows.shadowOf(context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val url = started.extras!!.keySet().map { started.extras!!.get(it).toString() }.first { it.startsWith("http") }
        val encoded = url.substringAfter("payment=")
        val json = String(android.util.Base64.decode(encoded, android.util.Base64.DEFAULT))
        org.junit.Assert.assertTrue(json, json.contains("\"id\":\"F-1\""))
        org.junit.Assert.assertTrue(activity.isFinishing)
    }
}
