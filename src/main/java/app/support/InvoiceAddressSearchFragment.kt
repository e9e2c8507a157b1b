/*
 * Lets the user pick one invoice address from a list passed in through the fragment arguments,
 * narrow that list by typing, and continue to a registration screen with the chosen address.
 * newInstance stores the list in a Bundle, and setupView reads it back, builds an
 * InvoiceAddressAdapter over it and attaches that adapter to the RecyclerView. The text watcher
 * filters the loaded list and hands each result to the adapter, whose callback enables the search
 * button. Pressing that button replaces the shared container with InvoiceAddressRegisterFragment
 * for the selected address and keeps this screen on the back stack.
 */
package app.support

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InvoiceAddressAdapter
import app.presenter2.InvoiceAddressSearchView
import app.presenter2.InvoiceAddressSearchContract
import app.util2.adaptToKeyboard
import app.util2.enable
import app.util2.setListenerForHintColorBehaviour
import app.util2.updateHintColorForText
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import br.com.quaroro.netapp.domain.model.InvoiceAddressType
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import java.util.Locale

class InvoiceAddressSearchFragment : BaseFragment(), InvoiceAddressSearchView {

    /**
     * Resolved from Koin on first use, with this fragment passed as the parameter; the NONE mode
     * takes no lock, so it must only be touched from one thread, which here is the main thread of
     * the lifecycle callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<InvoiceAddressSearchContract> { parametersOf(this) } }

    /**
     * Holds the full list loaded by setupView. The text filter always searches this list and never
     * the previous filtered result, so deleting characters widens the match again.
     */
    private var addresses: ArrayList<InvoiceAddress> = arrayListOf()
    /**
     * Holds the last filter result. It starts as the same list as addresses and is reset to it
     * whenever setupView reloads.
     */
    private var filteredAddresses: List<InvoiceAddress> = addresses

    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Created in setupView. submitList and navigateToGenericAddress cast it to
     * InvoiceAddressAdapter, so they throw if they run before setupView.
     */
    private lateinit var viewAdapter: RecyclerView.Adapter<*>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_invoice_address_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialises the presenter before the hint colour of the search field is set from its
        // current text.
        viewModel.initialize()

        activity?.let { activity ->
            view.findViewById<TextInputEditText>(R.id.invoice_address_search_edit)?.let {
                val layout =
                    view.findViewById<TextInputLayout>(R.id.invoice_address_search_edit_layout)
                it.updateHintColorForText(layout, activity)
            }
        }
    }

    /**
     * Pushes the new list into the existing adapter instead of attaching a new adapter.
     */
    private fun submitList(addresses: List<InvoiceAddress>) {
        (viewAdapter as InvoiceAddressAdapter).updateAddresses(addresses)
    }

    override fun setupListeners() {
        activity?.let { activity ->
            view?.findViewById<TextInputEditText>(R.id.invoice_address_search_edit)?.let {
                val layout =
                    view?.findViewById<TextInputLayout>(R.id.invoice_address_search_edit_layout)
                // The !! requires the search layout to exist whenever the edit field does.
                it.setListenerForHintColorBehaviour(layout!!, activity)
            }

            // Moves the search button along with the soft keyboard
            KeyboardVisibilityEvent.setEventListener(activity, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    view?.findViewById<Button>(R.id.invoice_address_search_button)?.adaptToKeyboard(
                        activity,
                        isOpen
                    )
                }
            })

            view?.findViewById<Button>(R.id.invoice_address_search_button)?.apply {
                setOnClickListener {
                    navigateToGenericAddress(it)
                }
            }

            view?.findViewById<TextInputEditText>(R.id.invoice_address_search_edit)
                ?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Matches case-insensitive substrings of the street name, with both sides
                        // lowered using the default locale. For example, typing "CENTRO" keeps
                        // "Rua do Centro" and drops "Av. Brasil". An empty field matches every
                        // entry, so clearing it restores the full list.
                        filteredAddresses =
                            addresses.filter {
                                it.streetName.lowercase(Locale.getDefault())
                                    .contains(s.toString().lowercase(Locale.getDefault()))
                            }
                        submitList(filteredAddresses)
                    }

                    override fun afterTextChanged(editable: Editable) {
                    }
                })

            view?.findViewById<Toolbar>(R.id.invoice_address_search_transparent_toolbar)
                ?.apply {
                    setNavigationOnClickListener {
                        navigateBack(it)
                    }
                }
        }
    }

    override fun setupView() {
        // Reads the list stored by newInstance; the cast throws if the fragment was built without
        // that argument.
        addresses =
            arguments?.getSerializable("EXTRA_INVOICE_ADDRESS_LIST") as ArrayList<InvoiceAddress>
        filteredAddresses = addresses

        viewManager = LinearLayoutManager(activity)
        // The adapter's callback enables the search button, which starts navigation with the
        // selected address; requireView throws if the callback runs when no view exists.
        viewAdapter = InvoiceAddressAdapter(addresses) {
            requireView().findViewById<Button>(R.id.invoice_address_search_button).enable()
        }

        view?.findViewById<RecyclerView>(R.id.invoice_address_search_list)
            ?.apply {
                // Declares that changes to the adapter's content do not change the RecyclerView's
                // own size.
                setHasFixedSize(true)
                layoutManager = viewManager
                adapter = viewAdapter
            }
    }

    override fun onResume() {
        super.onResume()
        // Attaches the presenter to the activity again on every resume.
        activity?.let {
            viewModel.attach(it)
        }
    }

    private fun navigateToGenericAddress(view: View) {
        // Tracks the click before the transaction is built.
        viewModel.trackGenericAddressClick()

        activity?.let { act ->
            act.supportFragmentManager.beginTransaction().apply {
                // Adds this transaction to the back stack under the package name, so going back
                // from the register screen returns here.
                addToBackStack(InvoiceAddressSearchFragment::class.java.`package`?.name)

                // Reads the adapter's current selection at click time and passes it along with the
                // GENERIC_ADDRESS type.
                replace(
                    R.id.invoice_address_fragment_container,
                    InvoiceAddressRegisterFragment.newInstance(
                        (viewAdapter as InvoiceAddressAdapter).getSelectedAddress(),
                        InvoiceAddressType.GENERIC_ADDRESS
                    )
                )

                commit()
            }
        }
    }

    private fun navigateBack(view: View) {
        // Closes this screen through the activity's standard back handling.
        activity?.apply {
            onBackPressed()
        }
    }

    companion object {
        /**
         * The only shown place that writes the list argument that setupView requires.
         */
        fun newInstance(invoiceAddressList: ArrayList<InvoiceAddress>): InvoiceAddressSearchFragment {
            val bundle = Bundle().apply {
                putSerializable("EXTRA_INVOICE_ADDRESS_LIST", invoiceAddressList)
            }
            return InvoiceAddressSearchFragment().apply {
                arguments = bundle
            }
        }
    }
}
