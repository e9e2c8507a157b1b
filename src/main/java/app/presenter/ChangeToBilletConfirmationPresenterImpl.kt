/*
 * Turns the callbacks of a screen that confirms a payment change to billet into PhoneView calls.
 * Most callbacks send the view a fixed path or a category and label pair. onChangeToBilletClicked
 * also subscribes to the protocol use case and updates the view from its result.
 */
package app.presenter

import io.reactivex.SingleObserver
import app.presenter2.PhoneView
import app.presenter2.ToolbarView
import app.usecase.PaymentProtocolViewModel
import br.com.quaroro.netapp.domain.model.Protocol
import io.reactivex.disposables.Disposable

/**
 * Each ToolbarView callback is mapped onto phone view calls.
 */
class ChangeToBilletConfirmationPresenterImpl(val view: PhoneView, private val changeFormPaymentToBilletConfirmationUseCase: PaymentProtocolViewModel) : BasePresenter(), ToolbarView {

    override fun start() {
        view.clearPhone()
    }

    override fun stop() {
        view.showPhoneTitle("/minha-fatura/configurar/boleto/confirma/")
    }

    override fun onContinueWithDccClicked() {
        view.showPhoneRow("clique:botao", "continuar-com-debito-automatico")
    }

    override fun onChangeToBilletClicked() {
        view.showPhoneRow("clique:botao", "confirmar-altera-dcc-para-boleto")
        // The view is enabled before the request starts, and only the error branch turns it off
        // again.
        view.setPhoneEnabled(true)
        changeFormPaymentToBilletConfirmationUseCase.observeProtocol(object : SingleObserver<Protocol> {
            override fun onSuccess(protocol: Protocol) {
                // On success the view gets the protocol number, and then showPhoneLoading is
                // called.
                view.showPhoneNumber(protocol.number)
                view.showPhoneLoading()
            }

            override fun onError(e: Throwable) {
                // On failure the view is disabled, shown the error path and has its loading
                // hidden, in that order.
                view.setPhoneEnabled(false)
                view.showPhoneTitle("/minha-fatura/configurar/boleto/alteracao-erro/")
                view.hidePhoneLoading()
            }
            override fun onSubscribe(d: Disposable) {
            }
        })
    }

}
