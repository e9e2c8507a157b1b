/*
 * Picks how a digital invoice is delivered by showing either an email alert fragment or an address
 * selector fragment in one container. The DigitalInvoice comes from an Intent extra, and the
 * presenter is injected by Koin with this activity as its parameter. On first creation onCreate
 * passes the invoice's postType to presenter.handlePostType. The presenter can then call back
 * showEmailFragment or showAddressForm. The screen uses a light status bar on the lightest neutral
 * colour.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import app.presenter2.DeliveryMethodView
import app.presenter2.ShareLinkView
import app.dialog2.BottomErrorSheet
import app.support.InvoiceAddressAlertFragment
import app.support.InvoiceAddressSelectorFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class InvoiceAddressActivity : BaseActivity(), DeliveryMethodView {

    private val presenter: ShareLinkView by inject { parametersOf(this) }
    /**
     * The non-null cast throws if the extra is missing or of another type, so the activity must be
     * started through newIntent.
     */
    private val invoice: DigitalInvoice by lazy {
        intent.getSerializableExtra(EXTRA_DIGITAL_INVOICE) as DigitalInvoice
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_address)
        val rootView = window.decorView.rootView
        setLightStatusBar2(rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // The check is skipped after recreation because the fragment manager restores fragments
        // already added, and another add would stack a second fragment in the container.
        if (savedInstanceState == null) {
            presenter.handlePostType(invoice.postType)
        }
    }

    /**
     * A null email is passed as an empty string, so the fragment always gets a non-null argument.
     */
    override fun showEmailFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.invoice_address_fragment_container, InvoiceAddressAlertFragment
                .newInstance(invoice.email ?: ""))
            .commit()
    }

    override fun showAddressForm() {

        supportFragmentManager.beginTransaction()
            .add(R.id.invoice_address_fragment_container, InvoiceAddressSelectorFragment())
            .commit()

    }

    /**
     * The sheet shows a generic error text, and accepting only dismisses it, with no retry or
     * navigation.
     */
    fun showErrorDialog() {
        val bottomErrorDialog = BottomErrorSheet(this)
        bottomErrorDialog.showError(getString(R.string.invoice_address_generic_error))
        bottomErrorDialog.setOnAcceptListener {
            bottomErrorDialog.dismiss()
        }
    }

    companion object IntentFactory {
        const val EXTRA_DIGITAL_INVOICE = "EXTRA_DIGITAL_INVOICE"
        /**
         * newIntent stores the address under this key next to the invoice, and the lazy invoice
         * property reads the invoice back from EXTRA_DIGITAL_INVOICE.
         */
        const val EXTRA_INVOICE_ADDRESS = "EXTRA_INVOICE_ADDRESS"
        fun newIntent(context: Context, digitalInvoice: DigitalInvoice, invoiceAddress: InvoiceAddress): Intent =
            Intent(context, InvoiceAddressActivity::class.java)
                .putExtra(EXTRA_DIGITAL_INVOICE, digitalInvoice)
                .putExtra(EXTRA_INVOICE_ADDRESS, invoiceAddress)
    }
}
