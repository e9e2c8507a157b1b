package br.com.quaroro.netapp.presentation.view.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import backend.StandInRule
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity.CodeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Paying the second customer's invoice from Home's invoice tab: its bar code copied (J25), its card payment page (J26). */
@RunWith(RobolectricTestRunner::class)
class CopyInvoiceCodeActivityTest {
    @get:Rule
    val standInRule = StandInRule()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun barCodeOfTheCurrentInvoiceIsCopiedFromTheInvoiceTab() {
        val home = invoiceTabOfTheSecondCustomer(context)
        home.findViewById<View>(ViewIds.home_invoice_billet_option).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(CodeType.BILLET, next.getSerializableExtra("CODE_TYPE"))
        val screen = Robolectric.buildActivity(CopyInvoiceCodeActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val code = screen.findViewById<TextView>(ViewIds.invoice_code_card_code).text.toString()
        // The open January invoice, the customer's current one, as the stand-in serves it.
        assertEquals("23790.50400 41990.901099 11000.063305 7 98090000025990", code)
        assertTrue(screen.findViewById<TextView>(ViewIds.invoice_code_sub_title).text.contains("2027"))

        screen.findViewById<View>(ViewIds.invoice_code_card_code_button).performClick()
        ShadowLooper.idleMainLooper()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun payingByCardOpensThePaymentHubPageWithTheInvoiceEncoded() {
        val home = invoiceTabOfTheSecondCustomer(context)
        home.findViewById<View>(ViewIds.home_invoice_credit_card_option).performClick()
        val activity = Robolectric.buildActivity(CopyInvoiceCodeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        val started = shadowOf(context).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val url = started.extras!!.keySet().map { started.extras!!.get(it).toString() }.first { it.startsWith("http") }
        val encoded = url.substringAfter("payment=")
        val json = String(android.util.Base64.decode(encoded, android.util.Base64.DEFAULT))
        assertTrue(json, json.contains("\"id\":\"INV-007654321-2701\""))
        assertTrue(activity.isFinishing)
    }
}
