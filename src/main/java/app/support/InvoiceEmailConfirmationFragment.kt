/*
 * Confirms a change to the digital invoice email address. The new email and the DigitalInvoice
 * travel in the arguments built by newInstance, and onViewCreated hands both to the injected
 * presenter before wiring the accept button. The presenter then drives the screen through the view
 * callbacks: it toggles the loading indicator and logs analytics. On success it opens the protocol
 * screen, and on failure it shows an error dialog; the host activity ends in both paths.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.InvoiceErrorDialog
import app.presenter2.DigitalInvoiceView
import app.presenter2.InvoiceEmailConfirmationView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.presentation.view.activity.ProtocolActivity
import kotlinx.android.synthetic.main.fragment_invoice_email_confirmation.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class InvoiceEmailConfirmationFragment : BaseFragment(), InvoiceEmailConfirmationView {

    /**
     * Koin resolves the presenter with this fragment as its parameter, so the presenter can call
     * back into the view methods below; the value is created lazily on first use.
     */
    private val presenter: DigitalInvoiceView by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast to DigitalInvoice is non-nullable, so the fragment must be created through
        // newInstance, and these keys must match the ones written there.
        presenter.onInvoiceLoaded(
            arguments?.getString("INVOICE_EMAIL"),
            arguments?.getSerializable("DIGITAL_INVOICE_PARAM") as DigitalInvoice
        )
        setupListeners()
    }

    override fun showServiceStatus(protocolNumber: String, isEmailChange: Boolean) {
        // When isEmailChange is true the protocol is tagged INVOICE_EMAIL_CHANGE, otherwise
        // DIGITAL_INVOICE; both cases use the same message string.
        val protocolType = if (isEmailChange) ProtocolFragment.ProtocolTagType.INVOICE_EMAIL_CHANGE else ProtocolFragment.ProtocolTagType.DIGITAL_INVOICE
        activity?.let {
            val message = getString(R.string.invoice_email_protocol_message)
            startActivity(ProtocolActivity.newIntentWithTagType(it, protocolNumber, message, protocolTagType = protocolType))
            // Finishing the host activity after starting the protocol screen means going back from
            // there does not return to this confirmation.
            it.finish()
        }
    }

    override fun clearService() {
        invoice_email_confirmation_loading.setVisibility(true)
    }

    override fun showServiceDetail(category: String, action: String, label: String) {
        getAnalytics()?.logEvent(category, action, label)
    }

    fun setupListeners() {
        invoice_email_confirmation_accept.setOnClickListener {
            // Acknowledgement is reported before submission, so the presenter receives the two
            // calls in that order on every tap.
            presenter.onDetailsAcknowledged()
            presenter.submitEmailChange()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_invoice_email_confirmation, container, false)
    }

    override fun hideService() {
        invoice_email_confirmation_loading.setVisibility(false)
    }

    override fun showServiceName(screenViewName: String) {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, screenViewName)
        }
    }

    override fun showServiceError() {
        activity?.let { currentActivity ->
            val dialog = InvoiceErrorDialog(currentActivity)
            val message = getString(R.string.invoice_email_confirmation_error)
            dialog.showError(message)
            // Closing the error dialog also leaves the screen
            dialog.setAcceptListener {
                dialog.dismiss()
                currentActivity.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, which comes after onViewCreated has given the presenter its
        // invoice, so each return to the screen repeats the call.
        presenter.onVerifyEmailClicked()
    }

    companion object {
        fun newInstance(newEmail: String, digitalInvoice: DigitalInvoice): InvoiceEmailConfirmationFragment {
            val bundle = Bundle()
            bundle.putSerializable("INVOICE_EMAIL", newEmail)
            bundle.putSerializable("DIGITAL_INVOICE_PARAM", digitalInvoice)
            val fragment = InvoiceEmailConfirmationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
