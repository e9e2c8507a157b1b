package app.presenter2

import br.com.quaroro.netapp.data.model.CardsNewsUpdate

/**
 * View of MainMenuPresenter (the pre-login menu); each show* opens the given remote-config URL.
 */
interface MainMenuView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showAlert(url: String)
    fun openAccount(document: String?)
    fun showLoginError(message: String)
    fun showNewsCards(cards: List<CardsNewsUpdate>)
    fun showEasyInvoice(url: String)
    fun showTicketValidator(url: String)
    fun showMyProfiler(url: String)
    fun showNotClientResidential(url: String)
    fun showQuestions(url: String)
    fun showSubscribe(url: String)
    fun showVideosTutorial(url: String)
    fun showWatchedMyRequest(url: String)
    fun showToken(url: String)
}
