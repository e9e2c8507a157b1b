package br.com.quaroro.netapp.presentation.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import app.support.BankSelectorFragment
import app.support.BilletConfirmationFragment
import app.support.InvoiceAddressConfirmationFragment
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import backend.StandInRule
import backend.signIn
import backend.startedFrom
import backend.tap
import backend.waitFor
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The invoice-settings jobs started as the app starts them, signed in to the stand-in's first customer
 * (contract 001234567) or, for the jobs opened from the settings screen, its second (contract 007654321, two
 * invoices), with the Application's own Koin graph.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceSettingsJobsTest {

    @get:Rule
    val standInRule = StandInRule()
    private val backend get() = standInRule.standIn
    private val context = RuntimeEnvironment.getApplication()
    private val joao get() = backend.store.customers[1]
    private val joaoContract get() = joao.getAsJsonArray("contracts")[0].asJsonObject

    @Before
    fun signIn() {
        backend.signIn(context, "001234567")
    }

    /** The seed's second customer (contract 007654321: invoice by e-mail, bank slip, due day 10) signed in instead. */
    private fun signInAsTheSecondCustomer() = backend.signIn(context, "007654321", joao)

    /** The invoice settings as the invoice tab's settings option opens them, once the delivery section has loaded. */
    private fun settings(): InvoiceSettingsActivity {
        val home = openInvoiceTab(context)
        val option = home.findViewById<View>(ViewIds.home_invoice_settings_option)
        waitFor { option.isShown && option.hasOnClickListeners() }
        tap(option)
        val activity = startedFrom(home, InvoiceSettingsActivity::class.java)
        settle { activity.findViewById<View>(R.id.invoice_settings_payment_delivery).visibility == View.VISIBLE }
        return activity
    }

    /** Runs the main looper until the screen's background calls to the stand-in have answered. */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        do {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun digitalInvoiceGoesToANewEmailTypedTwiceFromTheSettings() {
        signInAsTheSecondCustomer()
        val settings = settings()
        assertEquals("joao.lima@mail.example", settings.text(R.id.invoice_settings_form_of_receiver_value))
        tap(settings.findViewById(R.id.invoice_settings_change_form_receiver))
        val form = start(InvoiceEmailActivity::class.java, shadowOf(settings).nextStartedActivity)
        assertTrue(form.shows("joao.lima@mail.example"))
        tap(form.findViewById(R.id.invoice_new_email_radio_button))
        tap(form.findViewById(R.id.invoice_email_form_confirm))

        val proceed = form.findViewById<View>(R.id.invoice_email_form_continue)
        form.findViewById<EditText>(R.id.email_edit_text).setText("joao.novo@mail.example")
        // The confirmation typed with a slip: the form flags it and will not go on.
        form.findViewById<EditText>(R.id.confirm_email_edit_text).setText("joao.nova@mail.example")
        assertTrue(form.findViewById<View>(R.id.invoice_email_form_edit_alert).isShown)
        assertFalse(proceed.isEnabled)
        form.findViewById<EditText>(R.id.confirm_email_edit_text).setText("joao.novo@mail.example")
        assertFalse(form.findViewById<View>(R.id.invoice_email_form_edit_alert).isShown)
        tap(proceed)
        assertTrue(form.text(R.id.txt_form_receipt_update_number), form.text(R.id.txt_form_receipt_update_number).contains("joao.novo@mail.example"))
        tap(form.findViewById(R.id.invoice_email_continue))
        settle { form.findViewById<View>(R.id.invoice_email_confirmation_accept) != null }
        tap(form.findViewById(R.id.invoice_email_confirmation_accept))
        settle { shadowOf(form).peekNextStartedActivity() != null }

        assertEquals(ProtocolActivity::class.java.name, shadowOf(form).nextStartedActivity.component?.className)
        val delivery = joaoContract.getAsJsonObject("invoiceDelivery")
        assertEquals("EMAIL", delivery.get("postType").asString)
        assertEquals("joao.novo@mail.example", delivery.get("email").asString)
    }

    @Test
    fun dueDateChangedFromTheSettingsToAnotherDayReachesTheBackendAndShowsTheProtocol() {
        signInAsTheSecondCustomer()
        val settings = settings()
        tap(settings.findViewById(R.id.invoice_settings_change_due_date_layout))
        val activity = start(ExpirationDateActivity::class.java, shadowOf(settings).nextStartedActivity)
        val grid = { activity.findViewById<GridView>(R.id.expiration_date_chooser_grid_view) }
        settle { (grid()?.childCount ?: 0) > 0 }
        val days = grid().adapter
        val change = activity.findViewById<View>(R.id.expiration_date_chooser_button)
        // The current day (10) tapped by mistake is no change: the button stays off.
        val current = (0 until days.count).first { days.getItem(it).toString().toInt() == 10 }
        grid().performItemClick(grid().getChildAt(current), current, days.getItemId(current))
        assertFalse(change.isEnabled)
        val position = (0 until days.count).first { days.getItem(it).toString().toInt() != 10 }
        val day = days.getItem(position).toString()
        grid().performItemClick(grid().getChildAt(position), position, days.getItemId(position))
        assertTrue(change.isEnabled)
        tap(change)
        settle { activity.findViewById<View>(ViewIds.expiration_date_confirmation_accept) != null }
        tap(activity.findViewById(ViewIds.expiration_date_confirmation_accept))
        settle { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(ProtocolActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("%02d".format(day.toInt()), joaoContract.get("dueDay").asString)
    }

    @Test
    fun billingAddressMovedToTheInstallationAddressEndsOnTheNewProtocol() {
        val address = InvoiceAddress("1", "05422010", "Rua das Flores", "120", "Apto 42", "Pinheiros", "SP", "SAO PAULO")
        val intent = InvoiceAddressActivity.newIntent(context, DigitalInvoice(DigitalInvoice.POST_OFFICE), address)
        val activity = start(InvoiceAddressActivity::class.java, intent)
        settle { activity.findViewById<View>(ViewIds.invoice_address_selector_installation_address_option) != null }
        tap(activity.findViewById(ViewIds.invoice_address_selector_installation_address_option))
        tap(activity.findViewById(ViewIds.invoice_address_selector_button))
        settle { activity.supportFragmentManager.fragments.any { it is InvoiceAddressConfirmationFragment } }
        tap(activity.findViewById(ViewIds.invoice_address_confirmation_button))
        settle { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewProtocolActivity::class.java.name, next.component?.className)
        start(NewProtocolActivity::class.java, next)
    }

    @Test
    fun bankSlipCustomerRegistersADebitAccountFromTheSettings() {
        signInAsTheSecondCustomer()
        val settings = settings()
        settle { settings.findViewById<View>(R.id.invoice_settings_change_form_payment).visibility == View.VISIBLE }
        assertEquals("Boleto", settings.text(R.id.invoice_settings_form_of_payment))
        tap(settings.findViewById(R.id.invoice_settings_change_form_payment))
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(DebitCardRegistrationActivity::class.java.name, next.component?.className)
        val activity = start(DebitCardRegistrationActivity::class.java, next)
        tap(activity.findViewById(ViewIds.debit_card_registration_accept))
        settle { activity.supportFragmentManager.fragments.any { it is BankSelectorFragment } }
        // Continue is off until a bank is picked.
        assertFalse(activity.findViewById<View>(ViewIds.bank_selector_button_continue).isEnabled)
        val banks = activity.findViewById<RecyclerView>(ViewIds.bank_selector_recycler_view)
        val itau = banks.findViewHolderForAdapterPosition(1) ?: error("banks ${banks.adapter?.itemCount} ${banks.childCount} ${banks.layoutManager}")
        tap(itau.itemView)
        tap(activity.findViewById(ViewIds.bank_selector_button_continue))
        settle { activity.findViewById<View>(R.id.account_number_edit_agency) != null }
        activity.findViewById<EditText>(R.id.account_number_edit_agency).setText("1234")
        activity.findViewById<EditText>(R.id.account_number_edit_account).setText("567890")
        tap(activity.findViewById(R.id.account_number_button_continue))
        settle { activity.findViewById<View>(R.id.verify_bank_info_button_continue) != null }
        tap(activity.findViewById(R.id.verify_bank_info_button_continue))
        settle { activity.findViewById<View>(R.id.register_debit_card_confirmation_accept) != null }
        tap(activity.findViewById(R.id.register_debit_card_confirmation_accept))
        settle { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(ProtocolActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("341", joaoContract.getAsJsonObject("debitAccount").get("codigo").asString)
    }

    @Test
    fun debitRefusedByTheBackendShowsTheReasonItGives() {
        var shown: Int? = null
        val view = object : app.presenter2.DebitCardConfirmationView {
            override fun showError(messageError: Int) { shown = messageError }
            override fun setupListeners() {}
            override fun setLoadingVisible(visible: Boolean) {}
            override fun hideLoading() {}
            override fun showProtocolScreen(protocolNumber: String) {}
            override fun loadDebitAccount() {}
            override fun trackEvent(action: String, label: String) {}
            override fun trackScreen(screenViewName: String) {}
            override fun showBaseMessage(message: String?) {}
        }
        val presenter = org.koin.core.context.KoinContextHandler.get().get<app.presenter.DebitCardConfirmationPresenter> { org.koin.core.parameter.parametersOf(view) }
        // no account number: the backend refuses it with its "incorrect data" code (HTTP 422), which the screen names
        presenter.registerDebitCard(br.com.quaroro.netapp.domain.model.Bank("Banco do Brasil", "001", "1234", ""))
        settle { shown != null }
        assertEquals(R.string.register_debit_card_confirmation_error_incorrect_data, shown)
    }

    @Test
    fun debitCustomerSwitchesToBankSlipFromTheSettingsAndGetsTheProtocol() {
        joaoContract.addProperty("formOfPayment", "DEBITO EM CONTA")
        signInAsTheSecondCustomer()
        val settings = settings()
        settle { settings.findViewById<View>(R.id.invoice_settings_change_form_payment).visibility == View.VISIBLE }
        tap(settings.findViewById(R.id.invoice_settings_change_form_payment))
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(ChangeFormPaymentToBilletFlowActivity::class.java.name, next.component?.className)
        val activity = start(ChangeFormPaymentToBilletFlowActivity::class.java, next)
        assertEquals(settings.text(R.id.invoice_settings_form_of_payment), activity.text(R.id.change_form_payment_billet_form_payment))
        // Continue before an option is ticked: it is off.
        val proceed = activity.findViewById<View>(R.id.change_form_payment_billet_button)
        assertFalse(proceed.isEnabled)
        tap(activity.findViewById(R.id.change_form_payment_billet_change_to_billet_option))
        assertTrue(proceed.isEnabled)
        tap(proceed)
        settle { activity.supportFragmentManager.fragments.any { it is BilletConfirmationFragment } }
        tap(activity.findViewById(R.id.change_form_payment_billet_confirmation_change_to_billet_button))
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val protocol = shadowOf(activity).nextStartedActivity
        assertEquals(ProtocolActivity::class.java.name, protocol.component?.className)
        assertTrue(protocol.getStringExtra("EXTRA_PROTOCOL_NUMBER")!!.isNotEmpty())
        assertEquals("BOLETO", joaoContract.get("formOfPayment").asString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun protocolIsSharedAsAnImage() {
        val activity = start(ProtocolActivity::class.java, ProtocolActivity.newIntent(context, "2026123456", "Protocolo"))
        ShadowLooper.idleMainLooper()
        assertEquals("2026123456", activity.text(R.id.expiration_date_protocol_number))
        // Shared before storage was allowed: the screen asks for it and shares nothing.
        tap(activity.findViewById(R.id.expiration_date_protocol_share_button))
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)

        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(activity.findViewById(R.id.expiration_date_protocol_share_button))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/*", share.type)
        @Suppress("DEPRECATION")
        val image = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(image.toString(), image.toString().endsWith(".png"))
    }

    @Test
    fun newProtocolIsSharedAsAnImageOfItsProtocolLayout() {
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = start(NewProtocolActivity::class.java,
            NewProtocolActivity.createIntent(context, NewProtocolActivity.NewProtocolType.CHANGE_INVOICE_ADDRESS))
        ShadowLooper.idleMainLooper()

        tap(activity.findViewById(R.id.new_protocol_number_share))

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", share.type)
        @Suppress("DEPRECATION")
        val image = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(image.toString(), image.toString().endsWith(".png"))
    }

    private fun Activity.shows(text: String): Boolean {
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.any { it.isShown }
    }
}
