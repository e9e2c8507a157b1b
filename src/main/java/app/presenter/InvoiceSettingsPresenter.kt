/*
 * Drives the invoice settings screen. resetButton shows an empty state, then loadContract shows
 * the session contract and its operator/contract header. For users with more than one contract, it
 * also shows the survey from remote config. pressButton loads the digital invoice, sets the
 * delivery label and value from postType and then loads the invoice address, which fills the value
 * for CORREIO. hideButton fetches the payment method, maps it to label resources and checks the
 * easter-egg campaign. hideButtonLoading finishes the flow when online payment is available or the
 * contract pays by account debit, and otherwise resets the payment state and shows retry.
 */
package app.presenter

import android.content.res.Resources
import app.manager.SessionManager
import app.presenter2.ButtonView
import app.presenter2.InvoiceDeliveryView
import app.usecase.CampaignsFacade
import app.usecase.InvoiceViewModel
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase
import app.util2.formatPhoneNonBreaking
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.ResearchConfigDataInvoice
import br.com.quaroro.netapp.domain.model.Contract

class InvoiceSettingsPresenter(
    private val view: InvoiceDeliveryView,
    private val contractUseCase: UserContractUseCase,
    private val sessionManager: SessionManager,
    private val invoiceDetailUseCase: InvoiceViewModel,
    private val campaignsUseCase: CampaignsFacade,
    private val resources: Resources,
    private val remoteConfigUseCase: RemoteConfigReader
    
) : BasePresenter(), ButtonView {

    
    /**
     * Nothing is shown unless showButton is non-null and the survey link is non-empty; a config
     * with a button flag but an empty link shows nothing.
     */
    private fun showResearchSurvey() {
        val invoice = getResearchConfig()
        if (invoice.showButton != null && !invoice.linkSurvey.isNullOrEmpty()) {
            invoice.showButton?.let { view.setButtonEnabled(it) }
            invoice.linkSurvey?.let { view.showMessage(it) }
        }
    }

    override fun showButtonLoading() {
        view.showOptions()
        invoiceDetailUseCase.fetchDigitalInvoice(
            {
                val digitalInvoice = it
                // A null postType becomes "", which falls to the default label; WHATSAPP also has
                // no own branch in getPaymentDeliveryLabel and gets the default label.
                view.showCode(getPaymentDeliveryLabel(digitalInvoice.postType ?: ""))
                // Only EMAIL and WHATSAPP set a value here; the CORREIO value is set later in
                // loadInvoiceAddress, after the address arrives.
                when (digitalInvoice.postType) {
                    "EMAIL" -> {
                        view.setPaymentDeliveryValue(digitalInvoice.email ?: "")
                        view.showCount(R.string.invoice_settings_change_account_email)
                    }
                    "WHATSAPP" -> {
                        // WHATSAPP uses the three-argument overload with a fixed label, the
                        // formatted contact number (or "" when the contact is null) and a true
                        // flag.
                        view.setPaymentDeliveryValue(
                            resources.getString(R.string.invoice_settings_payment_delivery_digital_whatsapp),
                            digitalInvoice.contact?.formatPhoneNonBreaking()?.toString() ?: "",
                            true
                        )
                        view.showCount(R.string.invoice_settings_receive_invoice_by_email)
                    }
                }
                view.showDigitalInvoice(digitalInvoice)
                // The address loads only after the digital invoice succeeds, and it receives
                // postType so it can fill the CORREIO value.
                loadInvoiceAddress(digitalInvoice.postType)
            },
            {
                view.showSuccess()
            }
        )
    }

    /**
     * Only EMAIL and CORREIO have their own strings; any other value, including "", gives the
     * default text.
     */
    private fun getPaymentDeliveryLabel(paymentDelivery: String): String {
        return when (paymentDelivery) {
            "EMAIL" -> {
                resources.getString(R.string.invoice_settings_payment_delivery_email)
            }
            "CORREIO" -> {
                resources.getString(R.string.invoice_settings_payment_delivery_post_office)
            }
            else -> {
                resources.getString(R.string.invoice_settings_default_value)
            }
        }
    }

    /**
     * English and Portuguese codes map to the same resources; for example, "DEBIT_ACCOUNT" and
     * "DEBITO EM CONTA" both give the debit label. Matching is exact and case-sensitive, so
     * "boleto" falls to the default.
     */
    private fun getPaymentTypeLabel(paymentType: String) = when (paymentType) {
        "DEBIT_ACCOUNT" -> R.string.invoice_settings_payment_payment_type_debit
        "CARTAO DE CREDITO" -> R.string.invoice_settings_payment_payment_type_creditcard
        "DEBITO EM CONTA" -> R.string.invoice_settings_payment_payment_type_debit
        "CREDIT_CARD" -> R.string.invoice_settings_payment_payment_type_creditcard
        "BILLET", "BOLETO" -> R.string.invoice_settings_payment_payment_type_billet
        else -> R.string.invoice_settings_default_value
    }

    private fun loadInvoiceAddress(postType: String?) {
        invoiceDetailUseCase.fetchInvoiceAddress()
            .subscribe(
                {
                    // The full address is formatted on every result, but it is only used as the
                    // delivery value when postType is CORREIO.
                    val completeAddress = invoiceDetailUseCase.formatFullAddress(it)

                    view.showInvoiceAddress(it)

                    if (postType == "CORREIO") {
                        view.setPaymentDeliveryValue(completeAddress)
                        view.showCount(R.string.invoice_settings_receive_invoice_by_email)
                    }

                    // Called for every post type, after any CORREIO value has been set.
                    view.showPaymentDelivery()
                },
                { view.showSuccess() }
            )
    }

    /**
     * For operatorCode "12" and contractNumber "345", this gives "12/345", a newline and then the
     * complete address.
     */
    private fun formatContractAddress(contractInvoice: Contract) =
        contractInvoice.operatorCode +
            "/" +
            contractInvoice.contractNumber +
            "\n" +
            contractInvoice.completeAddress

    fun loadContract() {
        view.showConfirmation()
        // With no session contract, only showConfirmation has run, and the method stops.
        val contract = sessionManager.contract ?: return
        // The survey and the in-app message apply only when more than one contract is returned.
        if (contractUseCase.getContracts().size > 1) {
            view.showProgress()
            showResearchSurvey()
            if (getResearchConfig().showInAppMessage) {
                view.showInvoiceNumber("mostrar_pesquisa_configuracao_fatura")
            }
        }
        // The contract and its header are shown whether or not the survey ran.
        view.showContract(contract)
        view.showBarcode(formatContractAddress(contract))

        if (contract.comboMulti) {
            view.showTermsAccepted()
        }
    }

    /**
     * Reads the remote config on every call; nothing is cached here.
     */
    private fun getResearchConfig(): ResearchConfigDataInvoice {
        return remoteConfigUseCase.invoiceResearchConfig
    }

    override fun hideButtonLoading() {
        // Without a current contract, nothing is shown or reset.
        val contract = contractUseCase.getCurrentContract() ?: return
        when {
            // Only the exact string "DEBITO EM CONTA" counts as account debit here, unlike
            // getPaymentTypeLabel, which also accepts "DEBIT_ACCOUNT".
            invoiceDetailUseCase.isOnlinePaymentAvailable() || contract.paymentType == "DEBITO EM CONTA" -> view.finishFlow()
            else -> {
                invoiceDetailUseCase.resetPaymentState()
                view.showRetry()
            }
        }
    }

    override fun setButtonEnabled(isVisible: Boolean) {
        // A false value navigates back; true leaves the screen unchanged.
        when (isVisible) {
            false -> view.goBack()
            true -> {}
        }
    }

    override fun pressButton() {
        showButtonLoading()
    }

    override fun resetButton() {
        view.showEmptyState()
        loadContract()
    }

    override fun setButtonText(showResearchTitleDefault: String) {
        val labelDescription = getResearchConfig().labelDescription
        // A non-empty remote label takes precedence over the default title passed in.
        val result = if (labelDescription.isNullOrEmpty()) {
            showResearchTitleDefault
        } else {
            labelDescription
        }
        view.showAddressError(result)
    }

    override fun showButton() {
        campaignsUseCase.resetEasterEgg()
    }

    override fun hideButton() {
        view.showConfirmation()
        view.showInstallments(R.string.invoice_settings_change_account_register_debit)
        // On success, both the step and the delivery option get the same label; on failure, the
        // fields are cleared.
        invoiceDetailUseCase.fetchPaymentMethodType().subscribe(
            {
                view.showStep(getPaymentTypeLabel(it.formOfPayment))
                view.showDeliveryOption(getPaymentTypeLabel(it.formOfPayment))
                view.showSummary()
                // The easter egg is checked only after the payment labels are shown, and only on
                // success.
                trackEasterEgg("ALTERARPAGAMENTO")
            },
            {
                view.clearFields()
            }
        )
    }

    private fun trackEasterEgg(easterEggLocation: String) {
        with(campaignsUseCase.getEasterEggData()) {
            // The campaign URL is shown only when the configured location equals the given string
            // exactly.
            if (easterEggLocation == this.location) {
                view.showEmail(this.url)
            }
        }
    }

    override fun showButtonError() {
        // The format yields the action "cadastrar:nao".
        view.showPaymentInfo(
            PAYMENT_SCREEN_VIEW,
            PAYMENT_EVENT_CLICK,
            String.format(PAYMENT_ACTION_REGISTER, PAYMENT_LABEL_NO)
        )
    }

    override fun focusButton() {
        // The format yields "cadastrar:sim"; the keyboard is hidden after the event is sent.
        view.showPaymentInfo(
            PAYMENT_SCREEN_VIEW,
            PAYMENT_EVENT_CLICK,
            String.format(PAYMENT_ACTION_REGISTER, PAYMENT_LABEL_YES)
        )

        view.hideKeyboard()
    }

    companion object {
        private const val PAYMENT_SCREEN_VIEW = "minha-net-app:minha-fatura"
        private const val PAYMENT_EVENT_CLICK = "clique:opcao:debito-automatico"
        private const val PAYMENT_ACTION_REGISTER = "cadastrar:%s"
        private const val PAYMENT_LABEL_NO = "nao"


        private const val PAYMENT_LABEL_YES = "sim"
    }
}
