/*
 * Collects the agency and account number for the Bank passed in the fragment's arguments, then
 * hands that Bank to VerifyBankInfoFragment. The presenter is injected with this fragment as its
 * view and drives it through the DebitAccountView callbacks. Every listener is attached in
 * clearProducts, so the form does not react to input until that callback has run. Three flags, one
 * each for agency, account and the account-code spinner, decide through updateContinueButton
 * whether continue is enabled. The account field reformats itself after each edit to keep a hyphen
 * before its last digit, and the chosen spinner code is prepended to the account when it is saved.
 */
package app.support

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.presenter2.ContractView
import app.presenter2.DebitAccountView
import app.util2.setMargins
import app.util2.adaptToKeyboard
import app.util2.disable
import app.util2.enable
import app.util2.insertHyphenBeforeLast
import app.util2.keepDigits
import app.util2.selectTag
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.presentation.view.components.CustomSpinnerV2
import kotlinx.android.synthetic.main.fragment_account_number.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AccountNumberFragment : BaseFragment(), DebitAccountView {

    /**
     * Read lazily from the arguments set by newInstance, so the fragment must be created through
     * newInstance. The same object is changed in goToVerifyBankInfo before it is passed on.
     */
    val bank: Bank by lazy { arguments?.getSerializable(EXTRA_BANK) as Bank }

    val presenter: ContractView by inject { parametersOf(this) }

    /**
     * Also read from the arguments. It is forwarded to the presenter and the next screen, and it
     * picks the analytics category.
     */
    val isChangeAccount: Boolean by lazy { arguments?.getBoolean(CHANGE_ACCOUNT) as Boolean }

    /**
     * Prepended to the saved account number. It stays null until a spinner item is chosen and
     * becomes empty for position 0.
     */
    private var cefBankCodePrefix: String? = null
    /**
     * Separates a selection the user made by touch from selection events the spinner fires by
     * itself, so focus and the keyboard move only after a real touch.
     */
    private var isSpinnerTouched = false
    /**
     * Set by the spinner listener, or forced to true by hideSpinner when no code is needed.
     */
    private var isCefBankCodeSelected = false
    private var isAccountEditFilled = false
    private var isAgencyEditFilled = false
    private var focusedEditText: EditText? = null
    private var focusedSpinner: CustomSpinnerV2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_account_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start is called before checkBankCode. The touch flag is reset so a recreated view does
        // not inherit a touch from an earlier one.
        presenter.start()
        presenter.checkBankCode(bank.codigo)
        isSpinnerTouched = false
    }

    override fun onResume() {
        super.onResume()
        presenter.onScreenResumed(isChangeAccount)
    }

    override fun goToVerifyBankInfo() {
        bank.agencia = account_number_edit_agency?.text.toString().trim()
        // orEmpty turns an unset prefix into nothing, so with no spinner choice conta is just the
        // account text passed through keepDigits and trim.
        bank.conta = cefBankCodePrefix.orEmpty() + account_number_edit_account?.text.toString().keepDigits().trim()
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.let {
            // Putting the transaction on the back stack lets back navigation return to this form.
            ft.addToBackStack(VerifyBankInfoFragment::class.java.`package`?.name)
            ft.setCustomAnimations(
                R.anim.enter_horizontal, R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse, R.anim.exit_horizontal_inverse
            )
            ft.replace(R.id.debit_card_registration, VerifyBankInfoFragment.newInstance(bank, isChangeAccount))
            ft.commit()
        }
        // Focus is cleared and the keyboard hidden after the transaction is committed.
        account_number_edit_account?.clearFocus()
        hideKeyboard()
    }

    override fun hideProductList() {
        account_number_bank_name.text = bank.nome
    }

    fun clearAccountError() {
        // Only the top margin is set, to 28; null is passed for the other sides.
        account_number_edit_account_layout.setMargins(null, 28, null, null)
    }

    fun updateContinueButton() {
        // All three flags must be true. Every agency, account or spinner change calls this, so the
        // button follows the latest state.
        if (isAgencyEditFilled && isAccountEditFilled && isCefBankCodeSelected) {
            account_number_button_continue.enable()
        } else {
            account_number_button_continue.disable()
        }
    }

    private fun toggleSoftKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun clearProducts() {
        transparent_toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        account_number_button_continue.setOnClickListener { presenter.onContinueClick() }

        // The spinner gets items and listeners only for bank code "104". For other banks this
        // block is skipped and the spinner keeps no selection listener.
        if (bank.codigo == "104") {
            val accountCodes =
                resources.getStringArray(R.array.cefBankCodeList).toList()

            custom_spinner_cef.getSpinnerView().apply {
                custom_spinner_cef.setItems(accountCodes, requireContext())
                // Focus is requested on press so the spinner's focus listener can hide the
                // keyboard and highlight the border. Passing the event on to onTouchEvent keeps
                // the spinner's own dropdown behaviour.
                setOnTouchListener { v, event ->
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        custom_spinner_cef?.requestFocus()
                    }
                    isSpinnerTouched = true
                    return@setOnTouchListener v?.onTouchEvent(event) ?: true
                }
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position1: Int,
                        id: Long
                    ) {
                        // Positions 1 to 5 map in order to the five enum codes, and any other
                        // position gives an empty prefix. For example, position 4 gives "022".
                        cefBankCodePrefix = when (position1) {
                            1 -> CEFBankCodePrefix.CODE_001.accountCode
                            2 -> CEFBankCodePrefix.CODE_002.accountCode
                            3 -> CEFBankCodePrefix.CODE_003.accountCode
                            4 -> CEFBankCodePrefix.CODE_022.accountCode
                            5 -> CEFBankCodePrefix.CODE_023.accountCode
                            else -> ""
                        }
                        if (position1 != 0) {
                            isCefBankCodeSelected = true
                            custom_spinner_cef?.clearFocus()
                            custom_spinner_cef?.setLabel(getString(R.string.account_number_cef_bank_code_label))
                            // Jumps to the account field and toggles the keyboard only after a
                            // user touch. A selection fired while the spinner is being filled
                            // leaves focus where it is.
                            if (isSpinnerTouched) {
                                account_number_edit_account?.requestFocus()
                                toggleSoftKeyboard()
                            }
                        } else {
                            custom_spinner_cef?.setLabel("")
                            isCefBankCodeSelected = false
                        }
                        updateContinueButton()
                   }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }

        account_number_edit_agency.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Filled means at least four characters. For example, "123" keeps the button
                // disabled, while "1234" enables it if the other two flags hold.
                if (editable.length > 3) {
                    isAgencyEditFilled = true
                    updateContinueButton()
                } else {
                    isAgencyEditFilled = false
                    updateContinueButton()
                }
            }
        })

        // Keeps a hyphen before the last digit of the account number
        account_number_edit_account.addTextChangedListener(object : TextWatcher {
            // True while this watcher's own setText is running. setText calls back into
            // onTextChanged at once, and this flag makes that nested call return instead of
            // reformatting again.
            private var fromSetText = false

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Skip the change caused by our own setText
                if (fromSetText) {
                    fromSetText = false
                    return
                }

                val withHyphen = s.toString().indexOf('-') > -1
                val cleanString = s.toString().filter { it != '-' }

                // count greater than before means characters were added. Deletions and same-length
                // replacements go to the else branch.
                if (count > before) {
                    val newText = if (cleanString.length > 1) {
                        cleanString.insertHyphenBeforeLast()
                    } else {
                        cleanString
                    }
                    fromSetText = true
                    account_number_edit_account.setText(newText)
                    // After an insertion the cursor moves to the end of the text, even if the user
                    // typed in the middle.
                    account_number_edit_account.setSelection(account_number_edit_account.text?.length ?: 0)
                } else {
                    fromSetText = true
                    account_number_edit_account.setText(cleanString)
                    account_number_edit_account.setSelection(
                        0.coerceAtLeast(
                            if (withHyphen) {
                                // When the old text had a hyphen, the cursor goes to start minus
                                // before. Example: deleting the final "4" from "123-4" gives start
                                // 4 and before 1, so the cursor goes to 3. The remaining "123"
                                // then gets its hyphen back below.
                                start - before
                            } else {
                                // Without a hyphen, start is clamped to the cleaned length. The
                                // outer coerceAtLeast(0) keeps either result from going negative.
                                start.coerceAtMost(cleanString.length)
                            }
                        )
                    )
                    // The hyphen is added back after the cursor is placed, and the cursor is then
                    // restored. An empty field stays empty.
                    if (cleanString.isNotEmpty()) {
                        // The cursor from the first setText is saved so the second setText can
                        // restore it. It is clamped to the new text length.
                        val cursor = account_number_edit_account.selectionStart
                        fromSetText = true
                        account_number_edit_account.setText(cleanString.insertHyphenBeforeLast())
                        account_number_edit_account.setSelection(cursor.coerceAtMost(account_number_edit_account.text?.length ?: 0))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // This also runs for the watcher's own setText calls, which are not skipped here,
                // so the flag ends up matching the final text.
                if (editable.isNotEmpty()) {
                    isAccountEditFilled = true
                    updateContinueButton()
                } else {
                    isAccountEditFilled = false
                    updateContinueButton()
                }
            }
        })

        // Both focus gain and focus loss reset the spinner border, because the focus state
        // argument is ignored.
        account_number_edit_agency?.setOnFocusChangeListener { v, _ ->
            focusedEditText = v as EditText
            custom_spinner_cef?.setColorBorderDefault()
        }

        custom_spinner_cef?.setOnFocusChangeListener { v, _ ->
            focusedSpinner = v as CustomSpinnerV2
            // Any focus change on the spinner, gained or lost, hides the keyboard and sets the
            // focused border.
            hideKeyboard()
            custom_spinner_cef.setColorBorderFocused()
        }

        account_number_edit_account?.setOnFocusChangeListener { v, _ ->
            focusedEditText = v as EditText
            custom_spinner_cef.setColorBorderDefault()
        }

        activity?.let {
            // Moves the continue button when the keyboard shows or hides. The null checks skip
            // this once the context or the button view is gone.
            KeyboardVisibilityEvent.setEventListener(it, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(visible: Boolean) {
                    context?.let { ctx ->
                        account_number_button_continue?.let { btn ->
                            btn.adaptToKeyboard(ctx, visible)
                        }
                    }
                }
            })
        }
    }

    override fun showSpinner() {
        custom_spinner_cef?.visibility = View.VISIBLE
    }

    override fun hideSpinner() {
        // Hiding the spinner marks the code as selected, so banks without codes are gated only by
        // agency and account. The prefix stays null and is saved as empty.
        custom_spinner_cef?.visibility = View.GONE
        clearAccountError()
        isCefBankCodeSelected = true
    }

    override fun showProductName(screenViewName: String) {
        activity?.let {
            // The screen name is sent only while the fragment is attached to an activity.
            getAnalytics()?.setCurrentScreen(it, screenViewName)
        }
    }

    override fun showProductDetail(action: String, label: String) {
        // selectTag picks one of the two categories according to isChangeAccount.
        getAnalytics()?.logEvent(
            selectTag(isChangeAccount, "meu-app-exemplo:minha-fatura:alterar-conta-debito", "meu-app-exemplo:minha-fatura:debito-automatico"),
            action, label)
    }

    companion object {

        private const val EXTRA_BANK = "EXTRA_BANK"
        private const val CHANGE_ACCOUNT = "CHANGE_ACCOUNT"

        /**
         * Returns a new instance of [AccountNumberFragment].
         */
        fun newInstance(
            bank: Any?,
            changeAccount: Boolean
        ) = AccountNumberFragment().apply {
            // Values go into the arguments Bundle, which is kept when the fragment is recreated.
            // This is why bank and isChangeAccount are read back from it lazily.
            val args = Bundle()
            args.putSerializable(EXTRA_BANK, bank as Bank)
            args.putBoolean(CHANGE_ACCOUNT, changeAccount)
            arguments = args
        }
    }

    /**
     * These codes are prepended to the account number. They are matched to spinner positions only
     * by the explicit when in onItemSelected, not by their ordinals.
     */
    enum class CEFBankCodePrefix(val accountCode: String) {
        CODE_001("001"),
        CODE_002("002"),
        CODE_003("003"),
        CODE_022("022"),
        CODE_023("023")
    }
}
