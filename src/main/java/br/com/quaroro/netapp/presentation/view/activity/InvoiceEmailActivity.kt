/*
 * Hosts InvoiceEmailFormFragment for a DigitalInvoice passed in the launching Intent. onCreate
 * sets a light status bar and hands the fragment to BaseFragmentActivity's attachFragment.
 * getContainerId supplies the container view.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import app.support.InvoiceEmailFormFragment

class InvoiceEmailActivity : BaseFragmentActivity() {

    private val invoice: DigitalInvoice by lazy {
        // If the intent or the extra is null, or the extra is not a DigitalInvoice, the cast
        // throws on first access in onCreate.
        intent?.getSerializableExtra(DIGITAL_INVOICE_PARAM) as DigitalInvoice
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_email)
        val rootView = window.decorView.rootView
        setLightStatusBar2(rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        attachFragment(InvoiceEmailFormFragment.newInstance(invoice), false)
    }

    /**
     * The base class hook names the container view in activity_invoice_email that receives the
     * attached fragment.
     */
    override fun getContainerId(): Int = R.id.invoice_email_container

    companion object IntentFactory {
        /**
         * Private, so newIntent is the only way to write the extra that the invoice property
         * reads.
         */
        private const val DIGITAL_INVOICE_PARAM = "DIGITAL_INVOICE_PARAM"
        fun newIntent(context: Context, digitalInvoice: DigitalInvoice): Intent =
            Intent(context, InvoiceEmailActivity::class.java)
                .putExtra(DIGITAL_INVOICE_PARAM, digitalInvoice)
    }
}
