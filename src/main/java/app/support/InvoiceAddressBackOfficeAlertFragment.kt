/*
 * Shows an alert screen that leads the user to open a protocol for changing the invoice address.
 * After the view is created, the fragment asks its HeaderView presenter to show header loading. On
 * start, it hands the host activity to showHeaderDialog. showPlanLoading wires the alert button: a
 * click formats the stored address into a styled message, passes the title and message to the
 * presenter, then replaces the host activity with NewProtocolActivity.
 */
package app.support

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import br.com.quaroro.netapp.presentation.view.activity.NewProtocolActivity

import com.dynatrace.android.callback.Callback

import app.presenter2.HeaderView
import app.presenter2.PlanLoadingView
import app.resources.ViewIds
import app.util2.applyTypefaceSpan

import org.koin.core.parameter.parametersOf

import java.util.LinkedHashMap

class InvoiceAddressBackOfficeAlertFragment : ViewCacheFragment(), PlanLoadingView {

    /**
     * Holds views by id. They are valid only while the current view hierarchy exists, which is why
     * onDestroyView clears the map.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Resolved from Koin on first use, with this fragment as parameter. NONE adds no locking, so
     * it assumes access from a single thread.
     */
    private val presenter: HeaderView by lazy(LazyThreadSafetyMode.NONE, InvoiceAddressPresenterProvider(this, null) { parametersOf(this) })
    /**
     * Read on the first click. The non-null cast needs a non-null address in the arguments, as
     * stored by newInstance.
     */
    private val invoiceAddress by lazy { this.arguments?.getSerializable(BUNDLE_ADDRESS) as InvoiceAddress }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.showHeaderLoading()
    }

    override fun showPlanLoading(){
        // Before the view exists, findCachedView returns null and no listener is set.
        findCachedView(ViewIds.invoice_address_back_office_alert_button)?.let { btn ->
            btn.setOnClickListener{ view ->
                Callback.onClick_ENTER(view)
                // The finally block reports the end of the click to Dynatrace even if a step below
                // throws.
                try {
                    val address = formatAddress(invoiceAddress)
                    val string = getString(R.string.invoice_address_register_protocol_message, address)
                    val styledString = SpannableStringBuilder(string).applyTypefaceSpan(address, ResourcesCompat.getFont(requireContext(), R.font.roboto_medium))

                    presenter.showHeaderText(getString(R.string.invoice_address_register_protocol_title), styledString)
                    // Finishes the host, then starts NewProtocolActivity from the fragment with
                    // the CHANGE_INVOICE_ADDRESS type; with no activity attached, neither happens.
                    activity?.run {
                        this.finish()
                        this@InvoiceAddressBackOfficeAlertFragment.startActivity(NewProtocolActivity.createIntent(this, NewProtocolActivity.NewProtocolType.CHANGE_INVOICE_ADDRESS))
                    }
                } finally {
                    Callback.onClick_EXIT()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_invoice_address_back_office_alert, container, false)

    /**
     * Fills the confirmation template with seven fields in this order, postal code first and state
     * last.
     */
    private fun formatAddress(address: InvoiceAddress): String =
            getString(
                    R.string.invoice_address_confirmation_template,
                    address.postalCode,
                    address.streetName,
                    address.number,
                    address.additionalValue,
                    address.neighborhood,
                    address.city,
                    address.state
            )

    override fun onStart() {
        super.onStart()
        activity?.let { activity ->
            presenter.showHeaderDialog(activity)
        }
    }

    /**
     * Only views that were found are stored, so a missing id is searched again on each call.
     */
    override fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun clearFindViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewCache()
    }

    companion object {

        private const val BUNDLE_ADDRESS = "ADDRESS_PARAM"

        fun newInstance(address: InvoiceAddress?): InvoiceAddressBackOfficeAlertFragment {
            return InvoiceAddressBackOfficeAlertFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(BUNDLE_ADDRESS, address)
                arguments = bundle
            }
        }
    }
}
