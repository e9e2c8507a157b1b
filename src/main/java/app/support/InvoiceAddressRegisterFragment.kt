/*
 * Shows an address form for invoices, checks the required fields, and hands off through a
 * presenter to either a confirmation screen or a back-office alert screen. onCreate reads an
 * optional address and a type from the arguments. onViewCreated and onResume then notify the
 * presenter, which Koin builds with this fragment as its parameter. The overrides from
 * InvoiceAddressRegisterView fill and lock fields, toggle the number field or navigate. Fields
 * filled from the stored address are disabled, and the two address builders take those locked
 * values from the stored address and read only the editable fields from the screen. A failed check
 * flags each bad field, scrolls to the first one and shows a failure dialog; editing a field
 * clears its flag.
 */
package app.support

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatEditText

import app.presenter2.InvoiceAddressRegisterContract
import app.presenter2.InvoiceAddressRegisterView
import app.resources.ViewIds
import app.ui.MaskUtils
import app.util2.adaptToKeyboard
import app.util2.setHintColorNeutral
import app.util2.setListenerForHintColorBehaviour
import app.util2.updateHintColorForText
import app.dialog2.FailureDialog

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceAddress
import br.com.quaroro.netapp.domain.model.InvoiceAddressType

import com.dynatrace.android.callback.Callback
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout


class InvoiceAddressRegisterFragment : BaseFragment(), InvoiceAddressRegisterView {
    /**
     * The type comes from the arguments in onCreate and is passed unchanged to each presenter call
     * that takes one. It stays null only when the fragment has no arguments bundle.
     */
    private var addressType: InvoiceAddressType? = null
    /**
     * Koin resolves this on first use and passes this fragment to the definition as its parameter.
     * NONE mode skips locking, so it must only be touched from one thread; here it is used only
     * from lifecycle and click callbacks. Its first use is the call in onViewCreated.
     */
    private val presenter: InvoiceAddressRegisterContract by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(InvoiceAddressRegisterContract::class, null) { parametersOf(this) }
    }
    /**
     * This address is handed in by newInstance and is null when none was given. It prefills fields
     * and supplies the locked values in both builders. When it is null, the builders use empty
     * strings and the fill methods pass null to setText.
     */
    private var address: InvoiceAddress? = null
    /**
     * Mirrors the no-number checkbox. It lives on the instance, not in saved state, so it survives
     * the view being rebuilt when this fragment returns from the back stack. setupFieldFormatters
     * then uses it to lock the number field again.
     */
    private var isWithoutNumber = false


    companion object {
        /**
         * Puts both values in the arguments bundle, so the system keeps them with the fragment
         * across recreation. The two keys must match the ones read in onCreate. A null address is
         * stored as null and read back as null.
         */
        fun newInstance(address: InvoiceAddress?, addressType: InvoiceAddressType) =
            InvoiceAddressRegisterFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "ADDRESS_PARAM",
                        address
                    )
                    bundle.putSerializable(
                        "ADDRESS_TYPE_PARAM",
                        addressType
                    )
                    arguments = bundle
                }
    }

    /**
     * The hint-color setup runs before the presenter is told the view exists. Anything the
     * presenter changes during that call therefore acts on fields whose colors are already set.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupFieldFormatters()
        // addressType can be null here only when the fragment was created without arguments.
        presenter.onViewCreated(addressType)
    }


    /**
     * Applies the same rules, in the same top-to-bottom order, as validateAndSubmit, but scrolls
     * only to the layout of the first field that fails. The complement field is not required in
     * either place. The CEP rule is an exact length of 9, the length of the mask "#####-###". When
     * no field fails, the else branch does nothing. Each lookup uses !!, so a field missing from
     * the layout throws.
     */
    private fun focusFirstInvalidField() {
        when {
            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )!!.text?.length != 9 -> scrollToErrorView(requireView().findViewById(
                ViewIds.invoice_address_register_cep_edit_layout
            ))

            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_address_edit
            )!!.text.isNullOrBlank() -> scrollToErrorView(
                requireView().findViewById(
                    ViewIds.invoice_address_register_address_edit_layout
                )
            )

            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )!!.text.isNullOrBlank() -> scrollToErrorView(
                requireView().findViewById(
                    ViewIds.invoice_address_register_number_edit_layout
                )
            )

            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_neighborhood_edit
            )!!.text.isNullOrBlank() -> scrollToErrorView(
                requireView().findViewById(
                    ViewIds.invoice_address_register_neighborhood_edit_layout
                )
            )

            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )!!.text.isNullOrBlank() -> scrollToErrorView(
                requireView().findViewById(
                    ViewIds.invoice_address_register_state_edit_layout
                )
            )

            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )!!.text.isNullOrBlank() -> scrollToErrorView(
                requireView().findViewById(
                    ViewIds.invoice_address_register_city_edit_layout
                )
            )

            else -> {
            }
        }
    }

    private fun scrollToErrorView(
        viewWithError: View
    ){
        // Handler() binds to the current thread's looper, so the scroll runs after the current
        // click handling returns. By then the error texts set just before can have taken part in
        // layout.
        Handler().post {
            scrollToView(
                viewWithError
            )
        }
    }

    /**
     * Computes a scroll offset from the field's position and the screen height. If the scroll view
     * is not found, nothing happens.
     */
    private fun scrollToView(
        viewWithError: View
    ) {
        val display = resources.displayMetrics.heightPixels
        // Worked example: screen height 2000, field bottom 1500, field height 100 gives (1500 -
        // 2000/4) + 100/2 = 1000 + 50 = 1050. bottom is measured in the parent's coordinates.
        // smoothScrollTo clamps the value to the scrollable range, so a negative result scrolls to
        // the top.
        val scrollTo = (viewWithError.bottom - display / 4) + (viewWithError.height / 2)
        view?.findViewById<ScrollView>(
            ViewIds.invoice_address_register_scroll
        )?.smoothScrollTo(0, scrollTo)
    }

    /**
     * Sets each of the seven text fields' hint color from the text it holds now, pairing each edit
     * with its own layout. It runs only while an activity is present, and that activity is passed
     * as the context. Each field lookup is null-safe, so a missing field is skipped rather than
     * throwing.
     */
    private fun setupFieldFormatters() {
        activity
            ?.let { context ->
                view?.findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_cep_edit
                )?.let { focused ->
                    focused.updateHintColorForText(
                        requireView().findViewById(
                            ViewIds.invoice_address_register_cep_edit_layout
                        ),
                        context
                    )
                }
                view?.findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_address_edit
                )?.let { focused ->
                    focused.updateHintColorForText(
                        requireView().findViewById(
                            ViewIds.invoice_address_register_address_edit_layout
                        ),
                        context
                    )
                }
                view?.findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_number_edit
                )?.let { focused ->
                    focused.updateHintColorForText(
                        requireView().findViewById(
                            ViewIds.invoice_address_register_number_edit_layout
                        ),
                        context
                    )
                }
                view?.findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_additional_edit
                )?.let { focused ->
                    focused.updateHintColorForText(
                        requireView().findViewById(
                            ViewIds.invoice_address_register_additional_edit_layout
                        ),
                        context
                    )
                }
                view?.findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_neighborhood_edit
                )?.let { focused ->
                    focused.updateHintColorForText(
                        requireView().findViewById(
                            ViewIds.invoice_address_register_neighborhood_edit_layout
                        ),
                        context
                    )
                }
                view?.findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_state_edit
                )?.let { focused ->
                    focused.updateHintColorForText(
                        requireView().findViewById(
                            ViewIds.invoice_address_register_state_edit_layout
                        ),
                        context
                    )
                }
                view?.findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_city_edit
                )?.let { focused ->
                    focused.updateHintColorForText(
                        requireView().findViewById(
                            ViewIds.invoice_address_register_city_edit_layout
                        ),
                        context
                    )
                }

                // This comes after the number field's color update, so the neutral color from
                // setWithoutNumber is the last one applied. On a first view isWithoutNumber is
                // false and this is skipped. After returning from the back stack it relocks the
                // number field.
                if(isWithoutNumber){
                    setWithoutNumber()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater
            .inflate(
                R.layout.fragment_invoice_address_register,
                container,
                false
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments bundle at all, both address and addressType stay null.
        arguments?.let {
            // The safe cast lets a missing or null address entry become null without error.
            address = it.getSerializable(
                "ADDRESS_PARAM"
            ) as? InvoiceAddress

            // This is a plain cast, so a missing or null type entry throws here, during creation.
            addressType = it.getSerializable("ADDRESS_TYPE_PARAM") as InvoiceAddressType
        }
    }

    override fun setupListeners() {
        // The mask pattern "#####-###" and the limit of 9 match the length rule in
        // validateAndSubmit. This mask watcher is added before the activity check and before the
        // CEP error-clearing watcher, so it is registered first on that field.
        view?.findViewById<TextInputEditText>(
            ViewIds.invoice_address_register_cep_edit
        )?.addTextChangedListener(
            MaskUtils
                .createMaskWatcher(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_cep_edit
                    )!!,
                    null,
                    "#####-###",
                    9
                )
        )

        activity?.let {
            // isOpen is forwarded to adaptToKeyboard together with the outer activity value, so the
            // confirm button follows the keyboard state.
            KeyboardVisibilityEvent.setEventListener(
                it,
                object :
                    KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean
                    ) {
                        // The button is looked up on each keyboard change, so a rebuilt view
                        // supplies its current button. When the view is gone, nothing happens.
                        view?.findViewById<Button>(
                            ViewIds.invoice_address_register_button
                        )?.let { button ->
                            button.adaptToKeyboard(
                                it,
                                isOpen
                            )
                        }
                    }
                }
            )

            // Clicks are reported to Dynatrace around each handler
            view?.findViewById<CheckBox>(
                ViewIds
                    .invoice_address_register_without_number_radio
            )?.setOnClickListener {
                Callback.onClick_ENTER(it)
                // The finally block makes the exit call run even when the handler throws, so each
                // enter stays paired with an exit.
                try {
                    onWithoutNumberChecked(it)
                } finally {
                    Callback.onClick_EXIT()
                }
            }

            view?.findViewById<Button>(
                ViewIds
                    .invoice_address_register_button
            )?.setOnClickListener {
                Callback.onClick_ENTER(it)
                try {
                    onConfirmClicked(it)
                } finally {
                    Callback.onClick_EXIT()
                }
            }

            // Registers the helper's hint-color listener on each of the seven fields, using the
            // same edit-to-layout pairing as setupFieldFormatters.
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )?.setListenerForHintColorBehaviour(
                requireView().findViewById(
                    ViewIds.invoice_address_register_cep_edit_layout
                ), it
            )

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_address_edit
            )?.setListenerForHintColorBehaviour(
                requireView().findViewById(
                    ViewIds.invoice_address_register_address_edit_layout
                ), it
            )
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )?.setListenerForHintColorBehaviour(
                requireView().findViewById(
                    ViewIds.invoice_address_register_number_edit_layout
                ), it
            )
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_additional_edit
            )?.setListenerForHintColorBehaviour(
                requireView().findViewById(
                    ViewIds.invoice_address_register_additional_edit_layout
                ), it
            )
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_neighborhood_edit
            )?.setListenerForHintColorBehaviour(
                requireView().findViewById(
                    ViewIds.invoice_address_register_neighborhood_edit_layout
                ), it
            )
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.setListenerForHintColorBehaviour(
                requireView().findViewById(
                    ViewIds.invoice_address_register_state_edit_layout
                ), it
            )
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )?.setListenerForHintColorBehaviour(
                requireView().findViewById(
                    ViewIds.invoice_address_register_city_edit_layout
                ), it
            )


            // Each of these watchers removes its layout's error text on any change, so a flag set
            // by validateAndSubmit disappears as soon as that field changes. Changes from setText,
            // as in the fill methods, setWithoutNumber and enableNumberField, also fire
            // onTextChanged and clear the flag.
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    view?.findViewById<TextInputLayout>(
                        ViewIds.invoice_address_register_cep_edit_layout
                    )?.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_address_edit
            )?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    view?.findViewById<TextInputLayout>(
                        ViewIds.invoice_address_register_address_edit_layout
                    )?.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    view?.findViewById<TextInputLayout>(
                        ViewIds.invoice_address_register_number_edit_layout
                    )?.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_additional_edit
            )?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    view?.findViewById<TextInputLayout>(
                        ViewIds.invoice_address_register_additional_edit_layout
                    )?.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_neighborhood_edit
            )?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    view?.findViewById<TextInputLayout>(
                        ViewIds.invoice_address_register_neighborhood_edit_layout
                    )?.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    view?.findViewById<TextInputLayout>(
                        ViewIds.invoice_address_register_state_edit_layout
                    )?.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    view?.findViewById<TextInputLayout>(
                        ViewIds.invoice_address_register_state_edit_layout
                    )?.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    view?.findViewById<TextInputLayout>(
                        ViewIds.invoice_address_register_city_edit_layout
                    )?.error = null
                }

                override fun afterTextChanged(s: Editable) {}
            })


        }
    }

    /**
     * The clicked view is not used; validation reads the fields directly from the fragment's view.
     */
    private fun onConfirmClicked(
        view: View
    ) {
        validateAndSubmit()
    }

    /**
     * Records the checkbox state for later view rebuilds, then reports it to the presenter. The
     * parameter named view shadows the fragment's view property, which is why the report below
     * uses this.view.
     */
    private fun onWithoutNumberChecked(
        view: View
    ) {
        isWithoutNumber = requireView().findViewById<CheckBox>(
            ViewIds
                .invoice_address_register_without_number_radio
        )!!.isChecked

        // The report falls back to false if the view or the checkbox is no longer there.
        presenter.onWithoutNumberChanged(
            this.view
                ?.findViewById<CheckBox>(
                    ViewIds
                        .invoice_address_register_without_number_radio
                )?.isChecked
                ?: false
        )
    }

    /**
     * Builds the address passed to the confirmation screen. Only number and complement come from
     * the screen. The other six values come from the stored address, which matches the fields
     * fillFullAddress locks. Worked example: stored street "A" with number field "12" gives street
     * "A" and number "12".
     */
    private fun buildEditedAddress(): InvoiceAddress {
        // When no address was passed, each stored value falls back to an empty string.
        val streetId = address?.streetId ?: ""
        val postalCode = address?.postalCode ?: ""
        val streetName = address?.streetName ?: ""
        // ?.text.toString() turns a missing view or field into the four-letter string "null", not
        // an empty string.
        val number = view
            ?.findViewById<AppCompatEditText>(
                ViewIds.invoice_address_register_number_edit
            )
            ?.text.toString()

        val complement =  view
            ?.findViewById<AppCompatEditText>(
                ViewIds.invoice_address_register_additional_edit
            )
            ?.text.toString()

        val neighborhood = address?.neighborhood ?: ""
        val state = address?.state ?: ""
        val city = address?.city ?: ""

        return InvoiceAddress(
            streetId,
            postalCode,
            streetName,
            number,
            complement,
            neighborhood,
            state,
            city
        )
    }

    /**
     * Builds the address passed to the back-office alert screen. Street name and neighborhood are
     * read from the screen. CEP, state and city still come from the stored address; these are the
     * three fields fillPartialAddress locks.
     */
    private fun buildNewAddress(): InvoiceAddress {
        val streetId = address?.streetId ?: ""
        val postalCode = address?.postalCode ?: ""
        // As in buildEditedAddress, a missing view here yields the text "null".
        val streetName = view
            ?.findViewById<AppCompatEditText>(
                ViewIds.invoice_address_register_address_edit
            )
            ?.text.toString()
        val number = view
            ?.findViewById<AppCompatEditText>(
                ViewIds.invoice_address_register_number_edit
            )
            ?.text.toString()
        val complement =  view
            ?.findViewById<AppCompatEditText>(
                ViewIds.invoice_address_register_additional_edit
            )
            ?.text.toString()

        // This read uses requireView and !!, so unlike the other reads it throws when the view or
        // field is gone.
        val neighborhood =  requireView()
            .findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_neighborhood_edit
            )!!
            .text.toString()

        val state = address?.state ?: ""
        val city = address?.city ?: ""

        return InvoiceAddress(
            streetId,
            postalCode,
            streetName,
            number,
            complement,
            neighborhood,
            state,
            city
        )
    }

    /**
     * This runs on every resume, not only the first, so the presenter is notified again each time
     * the fragment returns to the foreground, including after Back from the next screen.
     */
    override fun onResume() {
        super.onResume()
        // Only runs when activity yields a non-null value; otherwise the presenter is not notified.
        activity?.let {
            presenter.onViewStarted(it, addressType)
        }
    }

    /**
     * Fills CEP, state and city from the stored address, disables them and gives them the neutral
     * hint color. Street, number, complement and neighborhood stay editable; buildNewAddress reads
     * the street and neighborhood from the screen.
     */
    override fun fillPartialAddress() {
        // The CEP setText also passes through the mask watcher added in setupListeners, and each
        // setText fires that field's error-clearing watcher.
        activity?.let { context ->
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )?.setText(address?.postalCode)
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_cep_edit_layout
                    ), context
                )
            }

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.setText(address?.state)
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_state_edit_layout
                    ), context
                )
            }

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )?.setText(address?.city)
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_city_edit_layout
                    ), context
                )
            }
        }
    }

    /**
     * Does the same as fillPartialAddress but also fills and locks street name and neighborhood.
     * That leaves only number and complement editable, the two values buildEditedAddress reads
     * from the screen.
     */
    override fun fillFullAddress() {
        activity?.let { context ->
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )?.setText(address?.postalCode)
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_cep_edit_layout
                    ), context
                )
            }

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_address_edit
            )?.setText(address?.streetName)
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_address_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_address_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_address_edit_layout
                    ), context
                )
            }

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_neighborhood_edit
            )?.setText(address?.neighborhood)
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_neighborhood_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_neighborhood_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_neighborhood_edit_layout
                    ), context
                )
            }

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.setText(address?.state)
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_state_edit_layout
                    ), context
                )
            }

            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )?.setText(address?.city)
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_city_edit_layout
                    ), context
                )
            }
        }
    }

    /**
     * Puts the fixed resource text into the number field and disables it, so the non-blank number
     * check in validateAndSubmit passes without user input. This happens only while an activity is
     * present. The setText lookup uses !!, so a missing field throws.
     */
    override fun setWithoutNumber() {
        activity?.let { context ->
            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )!!.setText(getString(R.string.invoice_address_register_without_number_value))
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )?.isEnabled = false
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )?.let {
                it.setHintColorNeutral(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_number_edit_layout
                    ), context
                )
            }
        }
    }

    /**
     * Reverses setWithoutNumber: it empties the field, enables it again, and recomputes the hint
     * color from the now empty text. Until the user types, the number check fails. isWithoutNumber
     * is not changed here; only the checkbox handler sets it.
     */
    override fun enableNumberField() {
        activity?.let { context ->
            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )!!.setText("")
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )?.isEnabled = true
            view?.findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )?.let {
                it.updateHintColorForText(
                    requireView().findViewById(
                        ViewIds.invoice_address_register_number_edit_layout
                    ), context
                )
            }
        }
    }

    /**
     * Requires a 9-character CEP and a non-blank street, number, neighborhood, state and city;
     * complement is optional. On success, only the type goes to the presenter; the address itself
     * is built in openConfirmation or openAlert. Worked example: CEP "12345-6" (7 characters) with
     * an empty city flags both layouts, and the scroll then goes to the CEP.
     */
    private fun validateAndSubmit(){
        // A null text gives a null length, which is not 9, so the condition is false rather than
        // throwing.
        if(
            requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_cep_edit
            )!!.text?.length == 9
            && !requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_address_edit
            )!!.text.isNullOrBlank()
            && !requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_number_edit
            )!!.text.isNullOrBlank()
            && !requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_neighborhood_edit
            )!!.text.isNullOrBlank()
            && !requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_state_edit
            )!!.text.isNullOrBlank()
            && !requireView().findViewById<TextInputEditText>(
                ViewIds.invoice_address_register_city_edit
            )!!.text.isNullOrBlank()
        ) {
            presenter.onAddressConfirmed(addressType)
        }else {
            // Each rule is checked again on its own, so every failing field gets an error text,
            // not just the first one.
            if(
                requireView().findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_cep_edit
                )!!.text?.length != 9){
                requireView().findViewById<TextInputLayout>(
                    ViewIds.invoice_address_register_cep_edit_layout
                )!!.error = getString(R.string.invoice_address_register_city_error)
            }
            if(
                requireView().findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_address_edit
                )!!.text.isNullOrBlank()
                ){
                requireView().findViewById<TextInputLayout>(
                    ViewIds.invoice_address_register_address_edit_layout
                )!!.error = getString(R.string.invoice_address_register_city_error)
            }
            if(
                requireView().findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_number_edit
                )!!.text.isNullOrBlank()
                ){
                requireView().findViewById<TextInputLayout>(
                    ViewIds.invoice_address_register_number_edit_layout
                )!!.error = getString(R.string.invoice_address_register_city_error)
            }
            if(
                requireView().findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_neighborhood_edit
                )!!.text.isNullOrBlank()
                ){
                requireView().findViewById<TextInputLayout>(
                    ViewIds.invoice_address_register_neighborhood_edit_layout
                )!!.error = getString(R.string.invoice_address_register_city_error)
            }
            if(
                requireView().findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_state_edit
                )!!.text.isNullOrBlank()
                ){
                requireView().findViewById<TextInputLayout>(
                    ViewIds.invoice_address_register_state_edit_layout
                )!!.error = getString(R.string.invoice_address_register_city_error)
            }
            if(
                requireView().findViewById<TextInputEditText>(
                    ViewIds.invoice_address_register_city_edit
                )!!.text.isNullOrBlank()
            ){
                requireView().findViewById<TextInputLayout>(
                    ViewIds.invoice_address_register_city_edit_layout
                )!!.error = getString(R.string.invoice_address_register_city_error)
            }

            // The error texts are set first, so the scroll and the dialog run only after all
            // fields are flagged. If activity returns null, the errors stay on the fields but there is
            // neither a scroll nor a dialog.
            activity?.let {
                focusFirstInvalidField()
                // Each failure creates a new dialog and shows it on the activity's fragment
                // manager under an empty tag.
                FailureDialog(
                    getString(R.string.invoice_address_register_error)
                ).show(it.supportFragmentManager, "")
            }
        }
    }

    /**
     * Replaces this fragment with the confirmation screen in the activity's container and adds the
     * transaction to the back stack. Back then returns to this same instance with a new view.
     * Nothing happens without an activity.
     */
    override fun openConfirmation() {
        activity?.let { activity ->
            activity.supportFragmentManager?.beginTransaction()
                ?.run {
                    // Class.package gives the package declared above, so the back stack entry is
                    // named "app.support"; any pop by name must use that string.
                    addToBackStack(InvoiceAddressRegisterFragment::class.java.`package`?.name)
                    // buildEditedAddress runs here, before commit is scheduled, while this
                    // fragment's view still holds the current field values.
                    replace(
                        R.id.invoice_address_fragment_container,
                        InvoiceAddressConfirmationFragment
                            .newInstance(buildEditedAddress())
                    )
                    commit()
                }
        }
    }

    /**
     * Uses the same transaction as openConfirmation, but goes to the back-office alert screen. The
     * address comes from buildNewAddress, which also takes street name and neighborhood from the
     * screen.
     */
    override fun openAlert() {
        activity?.let { activity ->
            activity.supportFragmentManager?.beginTransaction()
                ?.run {
                    // This uses the same back stack name as openConfirmation, so both entries
                    // carry the identical "app.support" string.
                    addToBackStack(InvoiceAddressRegisterFragment::class.java.`package`?.name)
                    replace(
                        R.id.invoice_address_fragment_container,
                        InvoiceAddressBackOfficeAlertFragment
                            .newInstance(buildNewAddress())
                    )
                    commit()
                }
        }
    }
}
