package br.com.quaroro.netapp.presentation.view.activity

import backend.servedPage
import backend.signIn
import org.junit.Rule
import backend.StandInRule
import backend.startedFrom
import backend.tap
import backend.waitFor
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.RemoteConfig
import app.dialog2.AndroidKeyStoreStandIn
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home of the signed-in customer with its invoice tab, as the bottom bar opens it. */
internal fun openInvoiceTab(context: Context): HomeActivity {
    // Home's presenter opens the device key store (fingerprint sign-in), as after the walkthrough.
    AndroidKeyStoreStandIn.install()
    // Home's lists load their logos through Picasso, as the app's provider starts it.
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
    return Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context))
        .setup().get()
        .also { tap(it.findViewById<View>(R.id.bottom_bar).findViewById(R.id.tab_invoice)) }
}

/**
 * The invoice tab (pay, payment promise, renegotiation) and the invoice on WhatsApp, signed in to the stand-in's first customer (contract
 * 001234567, mobile 11 988887777) or to its customer in arrears, with the Application's own Koin graph.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceTabJobsTest {
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private val context = RuntimeEnvironment.getApplication()
    private val contract get() = standIn.store.customers.first().getAsJsonArray("contracts")[0].asJsonObject

    @Before
    fun setUp() {
        standIn.signIn(context, "001234567")
    }

    private fun openInvoiceTab() = openInvoiceTab(context)

    private fun View.tapCustomButton() = tap(findViewById<Button>(ViewIds.custom_button))

    /** The Pix code of the invoice the tab's Pix option opens. */
    private fun pixCodeOpened(home: HomeActivity): String {
        tap(home.findViewById(ViewIds.home_invoice_pix_option))
        val next = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == CopyInvoiceCodeActivity::class.java.name }
        assertEquals(CopyInvoiceCodeActivity.CodeType.PIX, next.getSerializableExtra("CODE_TYPE"))
        return next.getStringExtra("PIX_NUMBER")!!
    }

    @Test
    fun invoiceTabShowsTheInvoiceDueAndPaysItWithItsPixCode() {
        // The seed's second customer, signed in on the form, with an overdue and an open invoice.
        val home = invoiceTabOfTheSecondCustomer(context)
        val pix = { home.findViewById<View>(ViewIds.home_invoice_pix_option) }
        // The Pix option hides while the invoice's Pix code loads and shows again, tappable, once it has come.
        waitFor { pix()?.visibility == View.VISIBLE && pix().hasOnClickListeners() }
        val value = { home.findViewById<TextView>(ViewIds.home_invoice_current_invoice_value).text.toString() }
        assertTrue(value().contains("249,90"))
        val due = { home.findViewById<TextView>(ViewIds.home_invoice_current_invoice_due_date_value) }
        assertTrue(due().isShown)
        assertEquals("Venceu em 15 de dezembro", due().text.toString())
        // The Pix code of the overdue December invoice, the one the tab shows, as the stand-in issues it.
        assertTrue(pixCodeOpened(home).contains("INV-007654321-2612"))

        // The open January invoice picked in the tab's carousel takes its place, with its own Pix code.
        val carousel = home.findViewById<RecyclerView>(ViewIds.home_invoice_recycler_select_option)
        val january = (0 until carousel.adapter!!.itemCount).map { carousel.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(ViewIds.home_invoice_carousel_item_month).text.startsWith("Janeiro") }
        tap(january.findViewById(ViewIds.home_invoice_history_item_layout))
        waitFor { value().contains("259,90") && pix().visibility == View.VISIBLE }
        assertEquals("Vence em 15 de janeiro", due().text.toString())
        assertTrue(pixCodeOpened(home).contains("INV-007654321-2701"))
    }

    /**
     * The invoice tab of the seed's customer in arrears, signed in on his contract [number] (its status among the
     * payment-promise ones), with the native payment promise switched on, once the alert has come; the tab last asked
     * on the day [lastAsked] (yyyyMMdd).
     */
    private fun openInvoiceTabInArrears(number: String, lastAsked: Int = 0): HomeActivity {
        standIn.signIn(context, number, standIn.store.customers[3])
        // The contract seen on the tab before today: the tab asks for its financial account once a day.
        context.getSharedPreferences("SHARED_INVOICE_TIME", Context.MODE_PRIVATE).edit().putString("contractNumber", number).putInt("time", lastAsked).commit()
        // The remote config the app fetches from the stand-in (the splash does) switches the native payment promise on.
        KoinContextHandler.get().get<RemoteConfig>().fetchAndActivate()

        val home = openInvoiceTab()
        // The alert text comes with the promise area once the financial account and the invoices have loaded.
        waitFor { home.findViewById<TextView>(ViewIds.home_invoice_promise_alert_text)?.text?.isNotEmpty() == true }
        return home
    }

    /** The invoice tab shows [offered] and not [hidden]; tapping [offered] opens the web page titled [title]. */
    private fun offersOnlyAndOpens(home: android.app.Activity, offered: Int, hidden: Int, title: String) {
        assertEquals(View.VISIBLE, home.findViewById<View>(offered).visibility)
        assertEquals(View.GONE, home.findViewById<View>(hidden).visibility)
        home.findViewById<View>(offered).tapCustomButton()

        val next = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        val page = servedPage(next.getStringExtra("EXTRA_URL")!!)
        assertTrue(page, page.contains("<h1>$title</h1>"))
    }

    @Test
    fun customerInArrearsWithinThePromiseRangeMakesAPaymentPromiseFromTheInvoiceTab() {
        // His first contract: service reduced, the promise offered.
        val home = openInvoiceTabInArrears("004455667")
        offersOnlyAndOpens(home, ViewIds.home_invoice_promise_button, ViewIds.home_invoice_renegotiation_button, "Religação")
    }

    @Test
    fun paymentPromiseSeenOnTheLastDayOfLastMonthIsOfferedAgainThisMonth() {
        val lastDayOfLastMonth = java.time.LocalDate.now().withDayOfMonth(1).minusDays(1)
        val home = openInvoiceTabInArrears("004455667", lastDayOfLastMonth.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE).toInt())
        offersOnlyAndOpens(home, ViewIds.home_invoice_promise_button, ViewIds.home_invoice_renegotiation_button, "Religação")
    }

    @Test
    fun customerInArrearsOutOfThePromiseRangeWithServiceCutOffIsOfferedRenegotiationOnTheInvoiceTab() {
        // His second contract: service cut off, out of the promise's range, renegotiation offered.
        val home = openInvoiceTabInArrears("004455668")
        offersOnlyAndOpens(home, ViewIds.home_invoice_renegotiation_button, ViewIds.home_invoice_promise_button, "Renegociação")
    }

    /** The invoice tab's banner offering the invoice on WhatsApp (shown while it goes by post) opens the form of receipt. */
    private fun formOfReceiptFromTheTab(): FormReceiptActivity {
        val home = openInvoiceTab()
        val banner = home.findViewById<View>(ViewIds.layout_whats_incentive_banner)
        waitFor { banner.isShown && banner.hasOnClickListeners() }
        tap(banner)
        return startedFrom(home, FormReceiptActivity::class.java)
    }

    @Test
    fun invoiceByPostSwitchedToWhatsappOnTheInformedNumberReachesTheBackendAndShowsTheProtocol() {
        contract.getAsJsonObject("invoiceDelivery").addProperty("postType", "CORREIO")
        val form = formOfReceiptFromTheTab()
        waitFor { form.findViewById<TextView>(R.id.txt_form_receipt_type).text.isNotEmpty() }
        assertEquals(context.getString(R.string.invoice_settings_payment_delivery_post_office), form.findViewById<TextView>(R.id.txt_form_receipt_type).text.toString())

        tap(form.findViewById(R.id.txt_selector_change_to_whatsapp))
        val next = shadowOf(form).nextStartedActivity
        assertEquals(FormReceiptUpdateNumberActivity::class.java.name, next.component?.className)

        val update = Robolectric.buildActivity(FormReceiptUpdateNumberActivity::class.java, next).setup().get()
        assertTrue(update.findViewById<TextView>(R.id.text_form_receipt_update_number).isShown)
        update.findViewById<View>(R.id.receive_on_informed_number_button).tapCustomButton()
        waitFor { shadowOf(update).peekNextStartedActivity() != null }

        assertEquals(ProtocolActivity::class.java.name, shadowOf(update).nextStartedActivity.component?.className)
        val delivery = contract.getAsJsonObject("invoiceDelivery")
        assertEquals("WHATSAPP", delivery.get("postType").asString)
        assertEquals("11988887777", delivery.get("contact").asString)
    }

    @Test
    fun customerWithoutAMobileOnFileTypesOneAndConfirmsItForTheWhatsappInvoice() {
        // The seed's second customer, his mobile no longer on file (only his home phone) and the invoice by post.
        val joao = standIn.store.customers[1]
        joao.getAsJsonObject("contact").remove("cellPhone")
        joao.getAsJsonArray("contracts")[0].asJsonObject.getAsJsonObject("invoiceDelivery").addProperty("postType", "CORREIO")
        standIn.signIn(context, "007654321", joao)
        val form = formOfReceiptFromTheTab()
        tap(form.findViewById(R.id.txt_selector_change_to_whatsapp))
        val update = startedFrom(form, FormReceiptUpdateNumberActivity::class.java)
        val field = update.findViewById<EditText>(R.id.phone_edit_text)
        val continueButton = update.findViewById<View>(R.id.form_receipt_continue_button).findViewById<Button>(ViewIds.custom_button)
        assertTrue(field.isShown)
        assertFalse(continueButton.isEnabled)
        // Only part of the number typed: the form will not go on.
        "219999".forEach { field.append(it.toString()) }
        assertFalse(field.text.toString(), continueButton.isEnabled)

        "98888".forEach { field.append(it.toString()) }
        assertTrue(field.text.toString(), continueButton.isEnabled)
        tap(continueButton)
        assertTrue(update.findViewById<View>(R.id.form_receipt_confirm_button).isShown)
        update.findViewById<View>(R.id.form_receipt_confirm_button).tapCustomButton()
        waitFor { shadowOf(update).peekNextStartedActivity() != null }

        assertEquals(ProtocolActivity::class.java.name, shadowOf(update).nextStartedActivity.component?.className)
        val delivery = joao.getAsJsonArray("contracts")[0].asJsonObject.getAsJsonObject("invoiceDelivery")
        assertEquals("WHATSAPP", delivery.get("postType").asString)
        assertEquals("21999998888", delivery.get("contact").asString)
        // The WhatsApp request names no e-mail: the one on file stays.
        assertEquals("joao.lima@mail.example", delivery.get("email").asString)
    }
}
