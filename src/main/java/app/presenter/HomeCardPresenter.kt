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
     * setLoading(true).
     */
    override fun loadContactInfo() = view.setLoading(true).also {
        bindDataContactInformation(userUseCase.getContactInformation())
    }

    override fun onCardClicked(position: Int) {
        // Positions 0 to 2 map to cards, and any other position is ignored. Only position 0 logs
        // an analytics event.
        when(position) {
            0 -> {
                firebaseAnalyticsImplService.logEvent(PAGE_HOME, CLICK, CARD_COVID)
                view.openCovid19Card()
            }
            1 -> view.openCardOption1()
            2 -> view.openCardOption2()
        }
    }

    override fun dismiss() {
        view.dismiss()
    }

    private fun bindDataContactInformation(contactInformationSingle: Single<ContactInformation>) =
        contactInformationSingle.subscribe({
            view.showContactInformation(it)
        }) {
            // On error, loading is switched off before the error is shown.
            view.setLoading(false).run {
                view.showError()
            }
        }
}
