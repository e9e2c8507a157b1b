/*
 * Lets the user choose between the installation address and the invoice address, shown as radio
 * options, and hands that choice to a Koin-injected presenter that receives this fragment as its
 * parameter. When the view is created, the presenter loads addresses from the InvoiceAddress
 * carried in the host activity's intent. The view-interface overrides then fill the option labels,
 * attach listeners, hide options, or swap in a follow-up fragment. Choosing any option enables the
 * confirm button. Confirming sends the checked states of both options, plus the intent address,
 * back to the presenter.
 */
package app.support

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.dialog2.ModalBottomSheetDialog
import app.presenter2.InvoiceAddressSelectorPresenter
import app.presenter2.InvoiceAddressSelectorView
import app.resources.ViewIds
import app.util2.applyColorSpan
import app.util2.applyTypefaceSpan
import app.util2.enable
import app.util2.makeGone
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class InvoiceAddressSelectorFragment : BaseFragment(), InvoiceAddressSelectorView {
    private val invoiceAddressService: InvoiceAddressSelectorPresenter by inject { parametersOf(this) }

    /**
     * The value is read on first use. If the activity is null or the extra is absent, the cast of
     * null to the non-null InvoiceAddress type throws, so the first access must happen while the
     * fragment is attached.
     */
    private val invoiceAddress: InvoiceAddress by lazy { activity?.intent?.getSerializableExtra("EXTRA_INVOICE_ADDRESS") as InvoiceAddress }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invoiceAddressService.loadAddresses(invoiceAddress)
    }

    override fun showAddresses(completeAddress: String, completeInstallationAddress: String) {
        activity?.apply {
            // Each option shows a label line, a newline, then the full address. The address string
            // alone is passed to the typeface and color helpers, with the activity as the context
            // for the color.
            val address = "${getString(R.string.invoice_address_selector_installation)}\n$completeInstallationAddress"
            val typefaceRobotoRegular = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)

            // BufferType.SPANNABLE keeps the builder's spans on the RadioButton text instead of
            // flattening it to plain text.
            view?.findViewById<RadioButton?>(ViewIds.invoice_address_selector_installation_address_option)?.setText(SpannableStringBuilder(address).applyTypefaceSpan(completeInstallationAddress, typefaceRobotoRegular).applyColorSpan(completeInstallationAddress, R.color.color_neutral_dark, this), TextView.BufferType.SPANNABLE)

            val invoiceAddress = SpannableStringBuilder("${getString(R.string.invoice_address_selector_invoice_address)}\n$completeAddress").applyTypefaceSpan(completeAddress, typefaceRobotoRegular).applyColorSpan(completeAddress, R.color.color_neutral_dark, this)
            view?.findViewById<RadioButton?>(ViewIds.invoice_address_selector_invoice_address_option)?.setText(invoiceAddress, TextView.BufferType.SPANNABLE)
        }
    }

    override fun setupListeners() {
        // Listeners go through safe calls, so nothing is attached if the view is not created yet.
        view?.findViewById<RadioGroup?>(ViewIds.invoice_address_selector_radio_group)?.setOnCheckedChangeListener(this::onAddressSelectionChanged)
        view?.findViewById<MaterialButton?>(ViewIds.invoice_address_selector_button)?.setOnClickListener(this::onConfirmClick)
        view?.findViewById<TextView?>(ViewIds.invoice_address_selector_button_open_address_info)?.setOnClickListener(this::onAddressInfoClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invoice_address_selector, container, false)
    }

    override fun showInitialFragment() {
        activity?.apply {
            val transaction = supportFragmentManager.beginTransaction()
            // The back-stack entry is named after this class's package name, and showAddressDetail
            // builds its name the same way. Back navigation pops to the previous screen in the
            // shared container.
            transaction.addToBackStack(InvoiceAddressSelectorFragment::class.java.`package`?.name)
            transaction.replace(R.id.invoice_address_fragment_container, InvoiceAddressCepFragment())
            transaction.commit()
        }
    }

    override fun updateOptionsVisibility() {
        view?.findViewById<RadioButton?>(ViewIds.invoice_address_selector_invoice_address_option)?.makeGone()
        view?.findViewById<View?>(ViewIds.invoice_address_selector_invoice_address_divisor)?.makeGone()
        // Hiding the invoice option and its divider leaves the new-address option, which is
        // relabelled as a register action.
        view?.findViewById<RadioButton?>(ViewIds.invoice_address_selector_new_address_option)?.setText(getString(R.string.invoice_address_selector_register_new))
    }

    override fun showAddressDetail(invoiceAddress: InvoiceAddress) {
        activity?.apply {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.addToBackStack(InvoiceAddressRegisterFragment::class.java.`package`?.name)
            transaction.replace(R.id.invoice_address_fragment_container, InvoiceAddressConfirmationFragment.newInstance(invoiceAddress))
            transaction.commit()
        }
    }

    override fun onStart() {
        super.onStart()
        invoiceAddressService.start(activity)
    }

    /**
     * Any change enables the confirm button, and nothing here disables it again, so it stays
     * enabled once a choice is made.
     */
    private fun onAddressSelectionChanged(group: RadioGroup, checked: Int) {
        view?.findViewById<MaterialButton?>(ViewIds.invoice_address_selector_button)?.enable()
    }

    private fun onConfirmClick(view: View) {
        // Only two flags are sent. When the new-address option is checked, both are false, and the
        // presenter must tell that case apart itself. requireView throws if the click arrives
        // after the view is destroyed.
        invoiceAddressService.confirmAddress(requireView().findViewById<RadioButton>(ViewIds.invoice_address_selector_installation_address_option).isChecked, requireView().findViewById<RadioButton>(ViewIds.invoice_address_selector_invoice_address_option).isChecked, invoiceAddress)
    }

    private fun onAddressInfoClick(view: View) {
        activity?.apply {
            ModalBottomSheetDialog(this).showExpanded()
        }
    }
}
