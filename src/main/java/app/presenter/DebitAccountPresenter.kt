/*
 * Turns debit-account screen events into DebitAccountView calls and holds no state of its own.
 */
package app.presenter

import app.presenter2.ContractView
import app.presenter2.DebitAccountView

class DebitAccountPresenter(
        val view: DebitAccountView
) : BasePresenter(), ContractView {

    override fun start() {
        view.hideProductList()
        view.clearProducts()
    }

    override fun checkBankCode(bank: String) {
        // Only the exact code "104" shows the spinner, and every other string, empty included,
        // hides it.
        when (bank) {
            "104" -> view.showSpinner()
            else -> view.hideSpinner()
        }
    }

    override fun onScreenResumed(fromInvoice: Boolean) {
        // The flag picks which of two step-3 paths is passed to showProductName.
        if (fromInvoice)
            view.showProductName("/minha-fatura/configurar/alterar-conta-debito/step-3/")
        else
            view.showProductName("/minha-fatura/configurar/debito-automatico/step-3/")
    }

    override fun onContinueClick() {
        view.showProductDetail("clique:continuar:step-3", "envio-conta:sucesso")
        view.goToVerifyBankInfo()
    }
}
