/*
 * Confirms a changed due date. showState enables the profile view and asks the protocol use case
 * to register the date. On success it shows the protocol number, and on failure it shows an error
 * path and the profile. hideState and clearState only forward fixed calls to the view.
 */
package app.presenter

import io.reactivex.SingleObserver
import app.presenter2.ProfileView
import app.presenter2.StateView
import app.usecase.ProtocolUseCase
import br.com.quaroro.netapp.domain.model.Protocol
import io.reactivex.disposables.Disposable

internal class ExpirationDatePresenter(private val view: ProfileView, private val expirationDateConfirmationUseCase: ProtocolUseCase) : StateView, BasePresenter() {

    override fun hideState() {
        view.showProfileEmail("/minha-fatura/configurar/data-de-vencimento/a-gente-te-avisa/")
    }

    override fun clearState() { view.clearProfile() }

    override fun showState(alteredDate: String) {
        // Enabled before the request is made; only the error branch turns it back off, so a
        // success leaves it enabled.
        view.setProfileEnabled(true)
        expirationDateConfirmationUseCase.subscribeProtocol(alteredDate, object : SingleObserver<Protocol> {
                    // Nothing is done in onSubscribe; only onSuccess and onError change the view.
                    override fun onSubscribe(d: Disposable) { }
                    override fun onSuccess(protocol: Protocol) {
                        view.showProfilePhone("alterar-data-vencimento-fatura")
                        view.showProfileName(protocol.number)
                    }
                    override fun onError(e: Throwable) {
                        view.setProfileEnabled(false)
                        view.showProfileEmail("/minha-fatura/configurar/data-de-vencimento/alteracao-erro/")
                        view.showProfile()
                    }
                })
    }

}
