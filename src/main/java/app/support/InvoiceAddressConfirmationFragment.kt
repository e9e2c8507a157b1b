/*
 * Shows a chosen invoice address for confirmation and, once the contract confirms it, hands off to
 * a protocol screen. The address comes from the fragment arguments, and the digital invoice comes
 * from the host activity's intent extras. A contract is resolved through Koin with this fragment
 * as its view; it is started when the view is created and resumed with the activity on each
 * resume. The contract then calls back to toggle loading, fill the confirmation text and wire the
 * buttons, report success, or end the flow with an error. Confirm passes the address and invoice
 * to the contract, while cancel notifies it and closes the activity.
 */
package app.support

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.presenter2.InvoiceAddressConfirmationContract
import app.presenter2.InvoiceAddressConfirmationView
import app.resources.ViewIds
import app.util2.applyTypefaceSpan
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import br.com.quaroro.netapp.presentation.view.activity.InvoiceAddressActivity
import br.com.quaroro.netapp.presentation.view.activity.NewProtocolActivity
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class InvoiceAddressConfirmationFragment : BaseFragment(), InvoiceAddressConfirmationView {

    private val viewModel: InvoiceAddressConfirmationContract by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<InvoiceAddressConfirmationContract> { parametersOf(this) }
    }

    /**
     * newInstance accepts a null address, and a null entry makes this non-null cast fail on first
     * access.
     */
    private val invoiceAddress: InvoiceAddress by lazy {
        arguments?.getSerializable(ADDRESS_PARAM) as InvoiceAddress
    }

    /**
     * Unlike the address, this comes from the host activity's intent, so that intent must carry
     * EXTRA_DIGITAL_INVOICE, or confirming fails on the cast.
     */
    private val digitalInvoice: DigitalInvoice by lazy {
        activity?.intent?.getSerializableExtra("EXTRA_DIGITAL_INVOICE") as DigitalInvoice
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invoice_address_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
    }

    override fun onResume() {
        super.onResume()
        // Skipped while detached, since the contract needs the activity.
        activity?.let { viewModel.resume(it) }
    }

    override fun showLoading() {
        view?.findViewById<MinhaNetLoading>(ViewIds.invoice_address_loading)?.makeVisible()
    }

    override fun hideLoading() {
        view?.findViewById<MinhaNetLoading>(ViewIds.invoice_address_loading)?.makeGone()
    }

    /**
     * The button listeners are attached only here, so both buttons do nothing until the contract
     * calls showConfirmation.
     */
    override fun showConfirmation() {
        val confirmation = formatAddress(invoiceAddress)
        view?.findViewById<TextView>(ViewIds.invoice_address_confirmation_text)?.text = confirmation

        view?.findViewById<Button>(ViewIds.invoice_address_confirmation_cancel_button)?.setOnClickListener {
            onCancelClicked(it)
        }

        view?.findViewById<Button>(ViewIds.invoice_address_confirmation_button)?.setOnClickListener {
            onConfirmButtonClick(it)
        }
    }

    /**
     * The formatted address is embedded in the success message, and the same address text is given
     * to applyTypefaceSpan together with the Roboto Medium font. The message is stored through the
     * contract before this activity finishes and the protocol screen is opened.
     */
    override fun showSuccessProtocol() {
        val address = formatAddress(invoiceAddress)
        val message = getString(R.string.invoice_address_register_success_protocol_message, address)
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
        val spannableString = SpannableStringBuilder(message).applyTypefaceSpan(address, typeface)
        val title = getString(R.string.invoice_address_register_success_protocol_title)
        viewModel.setProtocolMessage(title, spannableString)
        activity?.let { currentActivity ->
                    currentActivity.finish()
                    startActivity(NewProtocolActivity.createIntent(currentActivity, NewProtocolActivity.NewProtocolType.CHANGE_INVOICE_ADDRESS))
                }
    }

    /**
     * The safe cast means a host other than InvoiceAddressActivity shows nothing.
     */
    override fun finishFlow() {
        (activity as? InvoiceAddressActivity)?.showErrorDialog()
    }

    /**
     * Fills the template's seven arguments in a fixed order, from postal code to state, so the
     * order must match the string resource.
     */
    fun formatAddress(address: InvoiceAddress): String {
        return getString(R.string.invoice_address_confirmation_template,
                address.postalCode,
                address.streetName,
                address.number,
                address.additionalValue,
                address.neighborhood,
                address.city,
                address.state
        )
    }

    /**
     * The contract is told about the cancel before the activity closes.
     */
    private fun onCancelClicked(view: View) {
        viewModel.cancel()
        activity?.finish()
    }

    private fun onConfirmButtonClick(view: View) {
        viewModel.confirm(invoiceAddress, digitalInvoice)
    }

    companion object {

        private const val ADDRESS_PARAM = "ADDRESS_PARAM"

        fun newInstance(address: InvoiceAddress?): InvoiceAddressConfirmationFragment {
            return InvoiceAddressConfirmationFragment().apply {
                arguments = Bundle().apply { putSerializable(ADDRESS_PARAM, address) }
            }
        }
    }
}
