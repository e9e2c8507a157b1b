/*
 * Drives a four-panel flow for choosing the phone number that receives invoices by WhatsApp: a
 * loading panel, a panel showing the contract's current mobile number, an insert panel with a
 * formatted phone field, and a confirmation panel, all switched through showStep. The presenter is
 * built with this activity and calls back into the ContractActionView methods. onContractLoaded
 * picks the first panel to show from the contract's phones, and the listeners move between panels
 * and send the chosen number through updateWhatsappNumber. onNumberUpdated and showContractDetail
 * record the outcome, and each button also sends a tracking label built as "prefix:action".
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.binding.FormReceiptUpdateNumberBinding
import app.presenter2.ContractActionView
import app.presenter2.WhatsappNumberContract
import app.util2.formatPhoneNonBreaking
import app.util2.setHtmlText
import app.util2.setVisible
import app.util2.stripPhoneFormatting
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContractPhones
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FormReceiptUpdateNumberActivity :
    BaseActivityViewBinding<FormReceiptUpdateNumberBinding>(),
    ContractActionView {

    private var typedNumber: String? = null

    /**
     * Koin resolves this lazily on first access and passes this activity as a definition
     * parameter, so the presenter can call the view methods below.
     */
    val presenter: WhatsappNumberContract by inject {
        parametersOf(this)
    }

    override fun inflateBinding(): FormReceiptUpdateNumberBinding =
        FormReceiptUpdateNumberBinding.inflate(layoutInflater)

    override fun setupListeners(contract: Contract?) {
        binding.apply {
            includeToolbar.toolbar.setNavigationOnClickListener {
                finishAfterTransition()
                presenter.trackAction(String.format("%s:%s", "forma-recebimento", "voltar"))
            }

            whatsappInformNumber.formReceiptUpdateNumberButton.setCustomButtonClickListener {
                showInsertNumberState()
                presenter.trackAction(String.format("%s:%s", "forma-recebimento", "atualizar-numero"))
            }

            // If no mobile phone qualifies in extractMobileNumber, an empty string is still sent
            // to the presenter, as long as the phone list itself is not null.
            whatsappInformNumber.receiveOnInformedNumberButton.setCustomButtonClickListener {
                contract?.apply {
                    if (subscriberPhone != null) {
                        presenter.updateWhatsappNumber(
                            extractMobileNumber(subscriberPhone)
                        )
                        presenter.trackAction(
                            String.format("%s:%s", "forma-recebimento", "receber-no-numero-informado")
                        )
                    }
                }
            }

            whatsappInsertNumber.formReceiptContinueButton.setCustomButtonClickListener {
                // Switches to the confirmation panel and hands over the field's current text,
                // which the confirmation message reformats.
                showConfirmationDescription(contract, whatsappInsertNumber.phoneEditText.text)
                // The tracking label depends only on whether the first phone has an empty number among the
                // contract's phones.
                val number = contract?.subscriberPhone?.firstOrNull()?.number

                if (number.isNullOrEmpty()) {
                    presenter.trackAction(
                        String.format("%s:%s", "recebimento-whatsapp-atualizar-numero", "continuar")
                    )
                } else {
                    presenter.trackAction(
                        String.format("%s:%s", "recebimento-whatsapp-cadastrar-numero", "continuar")
                    )
                }
            }

            whatsappConfirmNumber.formReceiptConfirmButton.setCustomButtonClickListener {
                // Sends the field text exactly as displayed, including any separators the
                // formatting watcher inserted.
                presenter.updateWhatsappNumber(whatsappInsertNumber.phoneEditText.text.toString())
                val number = contract?.subscriberPhone?.firstOrNull()?.number

                if (number.isNullOrEmpty()) {
                    presenter.trackAction(
                        String.format("%s:%s", "recebimento-whatsapp-atualizar-numero", "concluir")
                    )
                } else {
                    presenter.trackAction(
                        String.format("%s:%s", "recebimento-whatsapp-cadastrar-numero", "concluir")
                    )
                }
            }

            whatsappConfirmNumber.formReceiptCancelButton.setCustomButtonClickListener {
                finishAfterTransition()
                val number = contract?.subscriberPhone?.firstOrNull()?.number

                if (number.isNullOrEmpty()) {
                    presenter.trackAction(
                        String.format("%s:%s", "recebimento-whatsapp-atualizar-numero", "cancelar")
                    )
                } else {
                    presenter.trackAction(
                        String.format("%s:%s", "recebimento-whatsapp-cadastrar-numero", "cancelar")
                    )
                }
            }

            whatsappInsertNumber.phoneEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        // The length counts formatting characters, so a formatted value reaches 13
                        // with fewer digits. At 13 or more the button gets state false and the
                        // text is copied to typedNumber. Below 13 it gets state true, the same
                        // state set when the insert panel opens.
                        if (binding.whatsappInsertNumber.phoneEditText.text.length >= 13) {
                            binding.whatsappInsertNumber.formReceiptContinueButton.setButtonState(false)
                            typedNumber = binding.whatsappInsertNumber.phoneEditText.text.toString()
                        } else {
                            binding.whatsappInsertNumber.formReceiptContinueButton.setButtonState(true)
                        }
                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
            )
        }
    }

    /**
     * Shows or hides the update-number button on the informed-number panel rather than changing
     * whether it can be clicked.
     */
    override fun setContinueButtonEnabled(enabled: Boolean) {
        binding.whatsappInformNumber.formReceiptUpdateNumberButton.setVisible(enabled)
    }

    override fun onContractLoaded(contract: Contract?) {
        trackScreen()
        contract?.apply {
            subscriberPhone?.apply {
                // Phones are checked in order and the loop stops at the first "celular" with a
                // non-empty number. Each earlier phone shows the insert panel, so for [landline,
                // mobile] the insert panel is shown and then replaced by the informed panel. A
                // null or empty list changes no panel.
                for (phone in this) {
                    if (phone.type == "celular" && phone.number != "") {
                        showInformedNumberDescription(contract)
                        break
                    } else {
                        showInsertNumberState()
                    }
                }
            }
        }
    }

    override fun onNumberUpdated(contract: Contract?, number: String) {
        // A null or empty phone list counts as a new registration ("cadastrou-numero"), and any
        // other list counts as an update.
        if (contract?.subscriberPhone.isNullOrEmpty()) {
            presenter.trackEvent(String.format("%s:%s", "sucesso", "cadastrou-numero"))
        } else {
            presenter.trackEvent(String.format("%s:%s", "sucesso", "atualizou-numero"))
        }

        startActivity(
            ProtocolActivity.newIntent(
                this,
                number,
                getString(R.string.invoice_email_protocol_message_whatsApp)
            )
        )
        // Finishing here means pressing back from the protocol screen does not return to this
        // form.
        finish()
    }

    override fun showLoadingState() {
        showStep(0)
    }

    override fun showInformedNumberState() {
        showStep(1)
    }

    override fun showContractDetail(contract: Contract?) {
        // Only records the error event, chosen by the same null-or-empty phone-list test as
        // onNumberUpdated. No panel changes.
        if (contract?.subscriberPhone.isNullOrEmpty()) {
            presenter.trackEvent(
                String.format("%s:%s", "erro:nao-foi-possivel-realizar-a-acao", "cadastrou-numero")
            )
        } else {
            presenter.trackEvent(
                String.format("%s:%s", "erro:nao-foi-possivel-realizar-a-acao", "atualizou-numero")
            )
        }
    }

    private fun showInformedNumberDescription(contract: Contract?) {
        val binding = binding
        showStep(1)
        val number = extractMobileNumber(contract?.subscriberPhone)
        binding.whatsappInformNumber.textFormReceiptUpdateNumber.setHtmlText(
            getString(
                R.string.form_receipt_update_description_number,
                number.stripPhoneFormatting().formatPhoneNonBreaking()
            )
        )
    }

    private fun showInsertNumberState() {
        val binding = binding
        showStep(2)
        binding.whatsappInsertNumber.formReceiptContinueButton.setButtonState(true)
        // The watcher formats the digits by Brazilian ("BR") conventions as the user types.
        binding.whatsappInsertNumber.phoneEditText.addTextChangedListener(
            PhoneNumberFormattingTextWatcher(
                COUNTRY_CODE
            )
        )
    }

    private fun showConfirmationDescription(contract: Contract?, number: Editable) {
        val binding = binding
        showStep(3)

        // Without any registered phones the message has no number in it. Otherwise it embeds the
        // typed number after reformatting it.
        if (contract?.subscriberPhone.isNullOrEmpty()) {
            binding.whatsappConfirmNumber.txtFormReceiptUpdateNumber.setHtmlText(
                getString(R.string.form_receipt_update_number_not_included_finalize_description)
            )
        } else {
            binding.whatsappConfirmNumber.txtFormReceiptUpdateNumber.setHtmlText(
                getString(
                    R.string.form_receipt_update_number_finalize_description,
                    number.toString().stripPhoneFormatting().formatPhoneNonBreaking()
                )
            )
        }
    }

    private fun showStep(step: Int) {
        val binding = binding
        // 0 is loading, 1 the informed number, 2 insert and 3 confirmation. Any other value leaves
        // the displayed panel unchanged.
        when (step) {
            0 -> binding.updateViewFlipper.displayedChild = 0
            1 -> binding.updateViewFlipper.displayedChild = 1
            2 -> binding.updateViewFlipper.displayedChild = 2
            3 -> binding.updateViewFlipper.displayedChild = 3
        }
    }

    /**
     * Every matching phone overwrites the result, so the last "celular" with more than 8 digits
     * wins. For example, ddd "11" and number "987654321" give "11987654321". With no match, or a
     * null list, the result is "".
     */
    private fun extractMobileNumber(phones: ArrayList<ContractPhones>?): String {
        var number = ""
        phones?.forEach { phone ->
            if (phone.type == "celular" && phone.number.length > 8) {
                number = phone.ddd + phone.number
            }
        }

        return number
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // This is the first access to the lazy presenter, so the Koin injection takes place here,
        // after the status bar is set up.
        presenter.start()
    }

    private fun trackScreen() {
        // Called from onContractLoaded, so the screen is reported once the contract arrives rather
        // than at creation.
        getAnalyticsService().setCurrentScreen(this, CONTRACT_RECEIPT_UPDATE_NUMBER)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, FormReceiptUpdateNumberActivity::class.java)

        private const val CONTRACT_RECEIPT_UPDATE_NUMBER =
            "minha-fatura/alterar-recebimento-whatsapp"

        private const val COUNTRY_CODE = "BR"
    }
}
