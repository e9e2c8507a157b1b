package br.com.quaroro.netapp.presentation.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.config.RemoteConfig
import app.resources.ViewIds
import backend.StandInRule
import backend.tap
import backend.servedPage
import backend.waitFor
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity.CodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Paying the second customer's invoices: the current one's bar code copied from its detail, the tab's invoice by card on the payment page. */
@RunWith(RobolectricTestRunner::class)
class CopyInvoiceCodeActivityTest {
    @get:Rule
    val standInRule = StandInRule()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun barCodeOfTheCurrentInvoiceIsCopiedFromItsDetail() {
        val detail = detailOfTheCurrentInvoice(context)
        tap(detail.findViewById(br.com.quaroro.netapp.R.id.invoice_detail_billet_option))
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(CodeType.BILLET, next.getSerializableExtra("CODE_TYPE"))
        val screen = Robolectric.buildActivity(CopyInvoiceCodeActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val code = screen.findViewById<TextView>(ViewIds.invoice_code_card_code).text.toString()
        // The open January invoice, the customer's current one, as the stand-in serves it.
        assertEquals("23790.50400 41990.901099 11000.063305 7 98090000025990", code)
        assertEquals(context.getString(br.com.quaroro.netapp.R.string.invoice_detail_current_invoice_title, "Janeiro", 2027),
            screen.findViewById<TextView>(ViewIds.invoice_code_sub_title).text.toString())

        tap(screen.findViewById(ViewIds.invoice_code_card_code_button))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun payingByCardOpensThePaymentHubPageWithTheInvoiceEncoded() {
        // The remote config the splash fetches from the stand-in names the payment hub's address.
        KoinContextHandler.get().get<RemoteConfig>().fetchAndActivate()
        val home = invoiceTabOfTheSecondCustomer(context)
        val card = home.findViewById<View>(ViewIds.home_invoice_credit_card_option)
        // The payment options take their taps once the tab's invoice and its Pix code have come.
        waitFor { card.hasOnClickListeners() && home.findViewById<View>(ViewIds.home_invoice_pix_option).visibility == View.VISIBLE }
        tap(card)
        val next = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == CopyInvoiceCodeActivity::class.java.name }
        val activity = Robolectric.buildActivity(CopyInvoiceCodeActivity::class.java, next).setup().get()

        val started = shadowOf(context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val url = started.extras!!.keySet().map { started.extras!!.get(it).toString() }.first { it.startsWith("http") }
        // The payment hub page is found, the invoice handed to it as its payment parameter.
        assertTrue(servedPage(url).contains("<h1>Pagamento com cartão</h1>"))
        val encoded = url.substringAfter("?payment=")
        val json = String(android.util.Base64.decode(encoded, android.util.Base64.DEFAULT))
        assertTrue(json, json.contains("\"id\":\"INV-007654321-2612\""))
        assertTrue(activity.isFinishing)
    }
}
