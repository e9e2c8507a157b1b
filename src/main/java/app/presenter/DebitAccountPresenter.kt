package app.presenter

import app.presenter2.ContractView
import app.presenter2.DebitAccountView

class DebitAccountPresenter(
        val view: DebitAccountView
) : BasePresenter(), ContractView {

    override fun initialize() {
        view.initView()
        view.initListeners()
    }

    override fun onBankSelected(bank: String) {
        // Only bank code "104" gets its own layout; any other value, including an empty string,
        // falls back to the default.
        when (bank) {
            "104" -> view.showBank104Layout()
            else -> view.showDefaultBankLayout()
        }
    }

    override fun trackScreen(fromInvoice: Boolean) {
        // Both flows are step 3; the flag only picks which flow's screen name is reported.
        if (fromInvoice)
            view.trackScreen("/minha-fatura/configurar/alterar-conta-debito/step-3/")
        else
            view.trackScreen("/minha-fatura/configurar/debito-automatico/step-3/")
    }

    override fun onContinueClicked() {
        view.trackEvent("clique:continuar:step-3", "envio-conta:sucesso")
        view.goToNextStep()
    }
}
