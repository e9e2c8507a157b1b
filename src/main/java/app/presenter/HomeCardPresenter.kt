/*
 * Drives the home cards: refresh shows navigation and loads contact information, and onCardClick
 * maps a card position to a view action. Contact data arrives through an RxJava Single whose
 * callbacks call the view.
 */
package app.presenter

import app.presenter2.AccountRepository
import app.presenter2.HomeCardContract
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.ContactInformation
import io.reactivex.Single

class HomeCardPresenter (
    private val view: AccountRepository,
    private val userUseCase: UserAccountUseCase,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService
) : BasePresenter(), HomeCardContract {

    companion object {
        private const val PAGE_HOME = "minha-net-app:home"
        private const val CLICK = "clique:botao"
        private const val CARD_COVID = "card-covid19"
    }

    /**
     * Loading is turned on before subscribing. The returned value is the result of
     * setNavigationVisible(true).
     */
    override fun refresh() = view.setNavigationVisible(true).also {
        bindDataContactInformation(userUseCase.getContactInformation())
    }

    override fun onCardClick(position: Int) {
        // Only positions 0 to 2 act, and only position 0 logs an event. Any other position is
        // ignored.
        when(position) {
            0 -> {
                firebaseAnalyticsImplService.logEvent(PAGE_HOME, CLICK, CARD_COVID)
                view.openCovidPage()
            }
            1 -> view.reloadContent()
            2 -> view.onAddressChangeClick()
        }
    }

    override fun loadCard() {
        view.setupCardClick()
    }

    /**
     * Returns the Disposable from subscribe. Success hands the ContactInformation to
     * openPersonalData, and only the error path calls setNavigationVisible(false) and then
     * showEmailPhoneError.
     */
    private fun bindDataContactInformation(contactInformationSingle: Single<ContactInformation>) =
        contactInformationSingle.subscribe({
            view.openPersonalData(it)
        }) {
            view.setNavigationVisible(false).run {
                view.showEmailPhoneError()
            }
        }
}
