/*
 * Drives a list-item view for the digital invoice email form. showInvoiceDetail records whether
 * the invoice is delivered by email, and showInvoiceLoading and clearInvoice choose between two
 * constant sets by that flag. showInvoiceDetail must therefore run first, or the non-email
 * constants are used. showInvoiceDate and showInvoiceAmount check the typed address with
 * isValidEmail and call different view methods for valid and invalid input.
 */
package app.presenter

import app.presenter2.InvoiceEmailFormContract
import app.presenter2.ListItemView
import app.util2.isValidEmail
import br.com.quaroro.netapp.domain.model.DigitalInvoice

class DigitalInvoiceEmailPresenter(private val view: ListItemView) : BasePresenter(), InvoiceEmailFormContract {

    companion object {
        const val EMAIL_GA_PATH_LABEL = "/minha-fatura/configurar/fatura-digital/informar-email/"
        const val EMAIL_CHANGE_GA_PATH_LABEL = "/minha-fatura/configurar/email-de-recebimento/informar-email/"

        const val AUTOMATIC_EMAIL_SENT = "envio-email:sucesso"
        const val AUTOMATIC_EMAIL_SENT_LOAD = "minha-net-app:minha-fatura:fatura-digital"
        const val EMAIL_RECEIVING_LOAD = "minha-net-app:minha-fatura:alterar-email-recebimento"
    }

    /**
     * Stays false until showInvoiceDetail sets it, and is read only by showInvoiceLoading and
     * clearInvoice.
     */
    private var emailPostType = false

    override fun showInvoice(digitalInvoice: DigitalInvoice) {
        // A null email is shown as an empty string.
        view.showListItemIcon(digitalInvoice.email.orEmpty())
    }

    override fun showInvoiceLoading() {
        if (emailPostType) {
            view.showListItemPair(EMAIL_RECEIVING_LOAD, AUTOMATIC_EMAIL_SENT)
        } else {
            view.showListItemPair(AUTOMATIC_EMAIL_SENT_LOAD, AUTOMATIC_EMAIL_SENT)
        }
    }

    override fun clearInvoice() {
        if (emailPostType) {
            view.showListItemTitle(EMAIL_CHANGE_GA_PATH_LABEL)
        } else {
            view.showListItemTitle(EMAIL_GA_PATH_LABEL)
        }
    }

    override fun showInvoiceDetail(digitalInvoice: DigitalInvoice) {
        // This is an exact, case-sensitive match: "email" or a null postType gives false.
        emailPostType = (digitalInvoice.postType == "EMAIL")
    }

    override fun showInvoiceDate(email: String) {
        if (!email.isValidEmail()) {
            view.showListItemNote()
        } else {
            view.clearListItem()
        }
    }

    override fun showInvoiceAmount(email: String) {
        if (!email.isValidEmail()) {
            view.hideListItem()
        } else {
            view.showListItemSubtitle(email)
        }
    }
}
