/*
 * Maps each ProtocolTagType to calls on an UploadView: a path-like string, a three-string message,
 * and which of three view states to show. It also sets one preference flag for the two payment
 * types, saves a screen Bitmap as a PNG under "/NET" and hands the file to the view. The mutable
 * date field is the only state the methods share, and only hideDocument reads it. A null type, or
 * any type a when block does not list, reaches an empty else branch, so the view gets no call.
 */
package app.presenter

import android.content.res.Resources
import android.graphics.Bitmap

import br.com.quaroro.netapp.R

import app.util2.DateHelper
import app.presenter2.DocumentView
import app.presenter2.UploadView
import app.auth.FileStorage
import app.persistence.PreferencesStorage
import app.support.ProtocolFragment.ProtocolTagType

import java.io.File
import java.util.Date

class ProtocolSharePresenter(
    val view: UploadView,
    val resources: Resources,
    val fileManager: FileStorage,
    val persistenceService: PreferencesStorage
) : BasePresenter(), DocumentView {

    companion object {
        /**
         * Preference key that showDocumentList writes as true; nothing in this class reads it
         * back.
         */
        const val UPDATE_METHODS_FORMAT = "atualizar forma de pagamento alterada"
    }

    /**
     * Starts as the moment the presenter was built; a caller can assign a new value before
     * hideDocument formats it.
     */
    var date: Date = Date()

    override fun showDocument(type: ProtocolTagType?) {
        when (type) {
            ProtocolTagType.PAYMENT_BILLET -> view.showUploadName("/minha-fatura/configurar/boleto/alteracao-sucesso/")
            ProtocolTagType.DEBIT_CARD_SETUP -> view.showUploadName("/minha-fatura/configurar/debito-automatico/alteracao-sucesso/")
            ProtocolTagType.EMAIL_CHANGE -> view.showUploadName("/minha-net/alterar-email/sucesso/")
            ProtocolTagType.HOME_PHONE_CHANGE -> view.showUploadName("/minha-net/alterar-telefone/residencial/sucesso/")
            ProtocolTagType.CELLPHONE_CHANGE -> view.showUploadName("/minha-net/alterar-telefone/celular/sucesso/")
            ProtocolTagType.BUSINESS_PHONE_CHANGE -> view.showUploadName("/minha-net/alterar-telefone/comercial/sucesso/")
            ProtocolTagType.CONTACT_PHONE_CHANGE -> view.showUploadName("/minha-net/alterar-telefone/contato/sucesso/")
            ProtocolTagType.INVOICE_DUE_DATE -> view.showUploadName("/minha-fatura/configurar/data-de-vencimento/alteracao-sucesso/")
            ProtocolTagType.CHANGE_DEBIT_ACCOUNT -> view.showUploadName("/minha-fatura/configurar/alterar-conta-debito/alteracao-sucesso/")
            // This type and INVOICE_EMAIL_CHANGE below send the same string, so the view cannot
            // tell them apart from this call.
            ProtocolTagType.INVOICE_EMAIL_NOTIFICATION_CHANGE -> view.showUploadName("/minha-fatura/configurar/email-de-recebimento/alteracao-sucesso/")
            ProtocolTagType.CANCEL_VT -> view.showUploadName("/suporte/cancelar-visita/sucesso/")
            ProtocolTagType.SELF_DIAGNOSIS_SUCCESS -> view.showUploadName("/suporte/solicitar-suporte/autodiagnostico/sucesso/")
            ProtocolTagType.SEND_HIT -> view.showUploadName("/suporte/solicitar-suporte/reforco-sinal-tv/sucesso/")
            ProtocolTagType.INVOICE_EMAIL_CHANGE -> view.showUploadName("/minha-fatura/configurar/email-de-recebimento/alteracao-sucesso/")
            ProtocolTagType.DIGITAL_INVOICE -> view.showUploadName("/minha-fatura/configurar/fatura-digital/alteracao-sucesso/")
            else -> {}
        }
    }

    /**
     * The input comes back unchanged whenever it is not null, even when it is empty; only null
     * falls back to the localized resource title.
     */
    override fun formatDocument(expirationDateCard: String?): String =
        expirationDateCard ?: resources.getString(R.string.expiration_date_card_protocol_title)

    /**
     * showMessage wins: (true, true) only starts the upload, (false, true) hides it, and (false,
     * false) calls nothing.
     */
    override fun setDocumentOptions(showMessage: Boolean, hasFile: Boolean) {
        when {
            showMessage -> view.showUploadStart()
            hasFile -> view.hideUpload()
        }
    }

    /**
     * Sorts the types into three groups: the invoice and payment types clear the upload, the
     * contact-data types mark it done, and the support types show the error state.
     */
    override fun showDocumentPreview(type: ProtocolTagType?) {
        when (type) {
            ProtocolTagType.PAYMENT_BILLET,
            ProtocolTagType.DEBIT_CARD_SETUP,
            ProtocolTagType.INVOICE_DUE_DATE,
            ProtocolTagType.CHANGE_DEBIT_ACCOUNT,
            ProtocolTagType.INVOICE_EMAIL_NOTIFICATION_CHANGE,
            ProtocolTagType.INVOICE_EMAIL_CHANGE,
            ProtocolTagType.DIGITAL_INVOICE -> view.clearUpload()
            ProtocolTagType.EMAIL_CHANGE,
            ProtocolTagType.HOME_PHONE_CHANGE,
            ProtocolTagType.CELLPHONE_CHANGE,
            ProtocolTagType.BUSINESS_PHONE_CHANGE,
            ProtocolTagType.CONTACT_PHONE_CHANGE -> view.showUploadDone()
            ProtocolTagType.CANCEL_VT,
            ProtocolTagType.SELF_DIAGNOSIS_SUCCESS,
            ProtocolTagType.SEND_HIT -> view.showUploadError()
            else -> {}
        }
    }

    /**
     * Only the two payment types set the flag. It is always written as true and never cleared
     * here, so repeated calls leave the same value.
     */
    override fun showDocumentList(type: ProtocolTagType?) {
        if (type == ProtocolTagType.PAYMENT_BILLET || type == ProtocolTagType.DEBIT_CARD_SETUP) {
            persistenceService.putBoolean(UPDATE_METHODS_FORMAT, true)
        }
    }

    /**
     * The file name is the current time in whole seconds, e.g. 12,345 ms gives "/NET/12.png". Two
     * captures in the same second resolve to the same path.
     */
    override fun showDocumentImage(screen: Bitmap) {
        val seconds = System.currentTimeMillis() / 1000L
        // Creates the directory, then resolves and saves the file, and only then passes the file
        // to the view.
        fileManager.createDirectory("/NET")
        val file = fileManager.resolveFile("/NET/$seconds.png")
        fileManager.saveBitmap(screen, file)
        view.showUploadFile(file)
    }

    /**
     * Unlike setDocumentOptions, exactly one view call always happens: true shows the start state
     * and false the progress state.
     */
    override fun setDocumentEnabled(hasMessage: Boolean) {
        when {
            hasMessage -> view.showUploadStart()
            else -> view.showUploadProgress()
        }
    }

    /**
     * Makes two view calls in order: the loading state first, then the status text made from date
     * by DateHelper.formatDate.
     */
    override fun hideDocument() {
        view.showUploadLoading()
        view.showUploadStatus(DateHelper.formatDate(date))
    }

    /**
     * Each listed type sends a fixed category, action and label. The slot that holds "sucesso"
     * varies: for some types it is the third argument, and for others it is part of the second.
     * INVOICE_EMAIL_NOTIFICATION_CHANGE has no branch here, so it reaches else.
     */
    override fun showDocumentError(type: ProtocolTagType?) {
        when (type) {
            ProtocolTagType.PAYMENT_BILLET -> view.showUploadMessage("minha-net-app:minha-fatura:boleto", "clique:compartilhar-protocolo", "sucesso")
            ProtocolTagType.DEBIT_CARD_SETUP -> view.showUploadMessage("minha-net-app:minha-fatura:debito-automatico", "clique:compartilhar-protocolo", "sucesso")
            ProtocolTagType.EMAIL_CHANGE -> view.showUploadMessage("minha-net-app:minha-net:alterar-email", "clique:botao", "compartilhar-protocolo")
            ProtocolTagType.HOME_PHONE_CHANGE -> view.showUploadMessage("minha-net-app:minha-net:alterar-telefone-residencial", "clique:botao", "compartilhar-protocolo")
            ProtocolTagType.CELLPHONE_CHANGE -> view.showUploadMessage("minha-net-app:minha-net:alterar-telefone-celular", "clique:botao", "compartilhar-protocolo")
            ProtocolTagType.BUSINESS_PHONE_CHANGE -> view.showUploadMessage("minha-net-app:minha-net:alterar-telefone-comercial", "clique:botao", "compartilhar-protocolo")
            ProtocolTagType.CONTACT_PHONE_CHANGE -> view.showUploadMessage("minha-net-app:minha-net:alterar-telefone-contato", "clique:botao", "compartilhar-protocolo")
            ProtocolTagType.INVOICE_DUE_DATE -> view.showUploadMessage("minha-net-app:minha-fatura:data-de-vencimento", "clique:botao", "sucesso")
            ProtocolTagType.CHANGE_DEBIT_ACCOUNT -> view.showUploadMessage("minha-net-app:minha-fatura:alterar-conta-debito", "clique:compartilhar-protocolo", "sucesso")
            ProtocolTagType.CANCEL_VT -> view.showUploadMessage("minha-net-app:suporte:cancelar-visita", "clique:botao:sucesso", "compartilhar-protocolo")
            ProtocolTagType.SELF_DIAGNOSIS_SUCCESS -> view.showUploadMessage("minha-net-app:suporte:solicitar-suporte", "clique:botao:autodiagnostico:sucesso", "compartilhar-protocolo")
            ProtocolTagType.SEND_HIT -> view.showUploadMessage("minha-net-app:suporte:solicitar-suporte", "clique:botao:reforco-sinal-tv:sucesso", "compartilhar-protocolo")
            ProtocolTagType.INVOICE_EMAIL_CHANGE -> view.showUploadMessage("minha-net-app:minha-fatura:alterar-email-recebimento", "clique:compartilhar-protocolo", "sucesso")
            ProtocolTagType.DIGITAL_INVOICE -> view.showUploadMessage("minha-net-app:minha-fatura", "clique:botao", "compartilhar-protocolo")
            else -> {}
        }
    }
}
