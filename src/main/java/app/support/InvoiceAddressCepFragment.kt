/*
 * Lets the user type a CEP, starts an address search with it and reacts to the result. View setup
 * focuses the field and opens the keyboard, and setupListeners wires the mask, the keyboard-driven
 * button placement, error clearing and the search button. A tap passes the field text to the
 * injected viewModel, which calls back through InvoiceAddressView to toggle loading, set errors,
 * or swap the container to the register or list fragment. Both swaps go on the back stack, so Back
 * returns here.
 */
package app.support

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import app.presenter2.InvoiceAddressView
import app.presenter2.SideMenuView
import app.resources.ViewIds
import app.ui.MaskUtils
import app.util2.adaptToKeyboard
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setListenerForHintColorBehaviour
import app.util2.updateHintColorForText
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import br.com.quaroro.netapp.domain.model.InvoiceAddressType
import br.com.quaroro.netapp.presentation.view.activity.InvoiceAddressActivity
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class InvoiceAddressCepFragment : BaseFragment(), InvoiceAddressView
{
    // Koin resolves this lazily on first use and passes the fragment itself as its parameter.
    private val viewModel: SideMenuView by inject { parametersOf(this) }

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_invoice_address_cep_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // This runs on each view creation. A fragment brought back from the back stack gets a new
        // view after the replace, so it calls this again.
        viewModel.hideNav()

        activity?.let {
            requireView().findViewById<TextInputEditText>(ViewIds.invoice_address_cep_search_edit)?.updateHintColorForText(requireView().findViewById(ViewIds.invoice_address_cep_search_edit_layout), it)
        }
        // Focus comes first so that the implicit showSoftInput below opens the keyboard for this
        // field as soon as the screen appears.
        requireView().findViewById<TextInputEditText>(ViewIds.invoice_address_cep_search_edit)?.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(requireView().findViewById<TextInputEditText>(ViewIds.invoice_address_cep_search_edit), InputMethodManager.SHOW_IMPLICIT)
    }

    override fun setupListeners()
    {
        activity?.let {
            view?.findViewById<TextInputEditText>(ViewIds.invoice_address_cep_search_edit)?.setListenerForHintColorBehaviour(requireView().findViewById(ViewIds.invoice_address_cep_search_edit_layout),it)

            KeyboardVisibilityEvent.setEventListener(it, object : KeyboardVisibilityEventListener
            {
                override fun onVisibilityChanged(isOpen: Boolean)
                {
                    view?.findViewById<Button>(ViewIds.invoice_address_cep_search_button)?.adaptToKeyboard(it,isOpen)
                }
            })

            // The mask pattern has nine characters: five placeholders, a hyphen and three
            // placeholders. That matches the length 9 given with it, and the watcher also receives
            // the search button.
            view?.findViewById<TextInputEditText>(ViewIds.invoice_address_cep_search_edit)?.addTextChangedListener(
                MaskUtils.createMaskWatcher(requireView().findViewById<TextInputEditText>(ViewIds.invoice_address_cep_search_edit), requireView().findViewById<Button>(ViewIds.invoice_address_cep_search_button), "#####-###", 9)
            )

            view?.findViewById<Button>(ViewIds.invoice_address_cep_search_button)?.setOnClickListener { onSearchClick(it) }

            // A second watcher, added after the mask, clears any error set by showCepError on
            // every text change. The message disappears as soon as the user edits the CEP.
            view?.findViewById<TextInputEditText>(ViewIds.invoice_address_cep_search_edit)?.addTextChangedListener(object : TextWatcher
            {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
                {
                    view?.findViewById<TextInputLayout>(ViewIds.invoice_address_cep_search_edit_layout)?.error = null
                }
            })
        }
    }

    override fun onResume()
    {
        super.onResume()

        activity?.let { viewModel.showNavDialog(it) }
    }

    private fun onSearchClick(view: View)
    {
        searchCep(view)
    }

    // The host must be an InvoiceAddressActivity, because the cast here is unchecked. The keyboard
    // is hidden first. The field text, as the watchers left it, is then passed on with no local
    // check of its length.
    private fun searchCep(view: View)
    {
        (activity as InvoiceAddressActivity).hideKeyboard3()

        viewModel.showNavTitle(requireView().findViewById<TextInputEditText>(ViewIds.invoice_address_cep_search_edit).text.toString())
    }

    override fun showLoading()
    {
        view?.findViewById<MinhaNetLoading>(ViewIds.invoice_address_cep_search_loading)?.makeVisible()
    }

    override fun hideLoading()
    {
        // The loader is hidden 300 ms later, not at once. The view is looked up when the delay
        // ends, so if the view has been destroyed by then, nothing happens.
        Handler(Looper.getMainLooper()).postDelayed({
            view?.findViewById<MinhaNetLoading>(ViewIds.invoice_address_cep_search_loading)?.makeGone()
        }, 300)
    }

    // Replaces this fragment in the activity's container with the register screen for one address,
    // in single-address mode. The back stack entry is named after this class's package, the same
    // name showAddressList uses.
    override fun showRegisterAddress(invoiceAddress: InvoiceAddress)
    {
        activity?.let {
            with(it.supportFragmentManager.beginTransaction()) {
                addToBackStack(InvoiceAddressCepFragment::class.java.`package`?.name)
                replace(R.id.invoice_address_fragment_container, InvoiceAddressRegisterFragment.newInstance(invoiceAddress, InvoiceAddressType.SINGLE_ADDRESS))
                commit()
            }
        }
    }

    override fun showAddressList(invoiceAddressList: List<InvoiceAddress>)
    {
        activity?.let {
            with(it.supportFragmentManager.beginTransaction()) {
                addToBackStack(InvoiceAddressCepFragment::class.java.`package`?.name)
                // The list is cast to ArrayList for newInstance, so the caller must pass an
                // ArrayList instance or the cast throws.
                replace(R.id.invoice_address_fragment_container, InvoiceAddressSearchFragment.newInstance(invoiceAddressList as ArrayList<InvoiceAddress>))
                commit()
            }
        }
    }

    override fun showCepError()
    {
        view?.findViewById<TextInputLayout>(ViewIds.invoice_address_cep_search_edit_layout)?.error = getString(R.string.invoice_address_cep_error)
    }

    // Unlike showCepError, this message is a separate TextView that is not tied to the field.
    // Typing does not hide it; only hideErrorInfo does.
    override fun showErrorInfo()
    {
        view?.findViewById<TextView>(ViewIds.invoice_address_cep_search_error_info)?.makeVisible()
    }

    override fun hideErrorInfo()
    {
        view?.findViewById<TextView>(ViewIds.invoice_address_cep_search_error_info)?.makeGone()
    }

    // With a safe cast, any other host, or a detached fragment, shows nothing.
    override fun showErrorDialog()
    {
        (activity as? InvoiceAddressActivity)?.showErrorDialog()
    }
}
