/*
 * Holds the current invoice email and post type, and turns user steps into analytics and view
 * updates for changing the receipt email. onInvoiceLoaded must run first, because it fills the
 * lateinit fields and sets emailPostType. That flag then picks the category, action and label in
 * onDetailsAcknowledged, the screen name in onVerifyEmailClicked and the flag passed to
 * showServiceStatus. submitEmailChange sends the stored email and reports success or failure
 * through the view.
 */
package app.presenter

import app.presenter2.DigitalInvoiceView
import app.presenter2.InvoiceEmailConfirmationView
import app.usecase.FinancialUseCase
import br.com.quaroro.netapp.domain.model.DigitalInvoice

internal class InvoicePresenter(
    private val view: InvoiceEmailConfirmationView,
    private val financialUseCase: FinancialUseCase
) : BasePresenter(), DigitalInvoiceView {

    companion object {
        private const val SERVICE_NAME_INVOICE = "minha-net-app:minha-fatura"
        private const val SERVICE_NAME_EMAIL_RECEIPT =
            "$SERVICE_NAME_INVOICE:alterar-email-recebimento"

        private const val DIALOG_CATEGORY = SERVICE_NAME_INVOICE
        /**
         * Resolves to "minha-net-app:minha-fatura:alterar-email-recebimento".
         */
        private const val DIALOG_CATEGORY_CHANGE_RECEIPT_EMAIL =
            "$SERVICE_NAME_EMAIL_RECEIPT"

        private const val EMAIL_ACTION_CONFIRM_INFO = "clique:alterar:email-de-recebimento"
        private const val DIALOG_ACT_BUTTON_CLICKED = "clique:botao"

        private const val DIALOG_LABEL_GOT_IT = "fique-atento-a-estes-detalhes:ok-entendi"
        private const val EMAIL_LABEL_CONFIRM = "alterar-email:confirmar"
        private const val SCREEN_CHANGE_RECEIPT_EMAIL_REQUEST_OK =
            "/minha-fatura/configurar/email-de-recebimento/verifique-seu-email/"
        private const val SCREEN_CHANGE_EMAIL_INVOICE_INFO =
            "/minha-fatura/configurar/fatura-digital/verifique-seu-email/"

        private const val SCREEN_CHANGE_RECEIPT_EMAIL_REQUEST_ERROR =
            "/minha-fatura/configurar/email-de-recebimento/alteracao-erro/"

        private const val EMAIL_ACTION_CALLBACK = "callback"

        private const val SUCCESS_CALLBACK_MSG = "sua-solicitacao-foi-efetuada-com-sucesso"
    }

    /**
     * Reading email before onInvoiceLoaded throws UninitializedPropertyAccessException. A null
     * email is stored as "".
     */
    lateinit var email: String
    lateinit var digitalInvoice: DigitalInvoice
    /**
     * False until updateEmailPostType runs, so the non-email branches are taken by default.
     */
    private var emailPostType = false

    override fun onInvoiceLoaded(email: String?, digitalInvoice: DigitalInvoice) {
        this.email = email.orEmpty()
        this.digitalInvoice = digitalInvoice
        updateEmailPostType(digitalInvoice)
    }

    override fun onDetailsAcknowledged() {
        if (emailPostType) {
            view.showServiceDetail(
                DIALOG_CATEGORY_CHANGE_RECEIPT_EMAIL,
                EMAIL_ACTION_CONFIRM_INFO,
                EMAIL_LABEL_CONFIRM
            )
        } else {
            view.showServiceDetail(DIALOG_CATEGORY, DIALOG_ACT_BUTTON_CLICKED, DIALOG_LABEL_GOT_IT)
        }
    }

    override fun submitEmailChange() {
        // Read once, before clearService and the request, and cancelPayment receives this value.
        // This throws if onInvoiceLoaded has not run.
        val copy = this.email
        view.clearService()
        financialUseCase.cancelPayment(copy).subscribe({
            view.showServiceDetail(
                DIALOG_CATEGORY,
                EMAIL_ACTION_CALLBACK,
                SUCCESS_CALLBACK_MSG
            )
            // emailPostType is read when the result arrives, not when the request was sent.
            view.showServiceStatus(it.number, emailPostType)
        }, {
            view.hideService()
            view.showServiceName(SCREEN_CHANGE_RECEIPT_EMAIL_REQUEST_ERROR)
            view.showServiceError()
        })
    }

    override fun onVerifyEmailClicked() {
        if (emailPostType) {
            view.showServiceName(SCREEN_CHANGE_RECEIPT_EMAIL_REQUEST_OK)
        } else {
            view.showServiceName(SCREEN_CHANGE_EMAIL_INVOICE_INFO)
        }
    }

    override fun updateEmailPostType(digitalInvoice: DigitalInvoice) {
        // This is an exact, case-sensitive match: postType "EMAIL" gives true, while "email" or
        // null gives false.
        emailPostType = digitalInvoice.postType == "EMAIL"
    }
}
