/*
 * Loads reward categories for a redeem screen and reports user actions to Firebase and a market
 * data service. attachView records the screen and then starts loadRewards, and onDismiss runs the
 * same load again. Each load either lists the categories or shows a confirm dialog, and loader
 * visibility follows the loading callback.
 */
package app.presenter

import android.app.Activity
import app.presenter2.ClubRedeemView
import app.presenter2.ClubRedeemContract
import app.usecase.AccountInfoLoader
import app.usecase.PromotionApiClient
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import app.util2.toSlug

class ClubRedeemPresenter(
    private val view: ClubRedeemView,
    private val useCase: PromotionApiClient,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val marketDataAnalyticsService: MarketDataAnalyticsService,
    private val clubeGraphQLUseCase: AccountInfoLoader

) : BasePresenter(), ClubRedeemContract {

    fun loadRewards() {
        useCase.onGetRedeemCategories(
            {
                // A null at any level of the response leads to the confirm dialog, while a
                // non-null but empty list still goes to showBills.
                val categories = it?.ClaroClube?.categorias?.categories?.filterNotNull()
                categories?.let { list ->
                    view.showBills(list)
                } ?: run {
                    view.showConfirmDialog()
                }
            }, {
                view.showConfirmDialog()
            }, { isLoading ->
                view.setLoaderVisible(isLoading)
            }
        )
    }

    /**
     * Both setCurrentScreen overloads call Firebase: this one logs an event, and the Activity one
     * names the screen.
     */
    fun setCurrentScreen(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    fun setCurrentScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    override fun onLaterButtonClick() {
        setCurrentScreen(
            category = "acme-app:acme-rewards",
            action = "clique:botao",
            label = "erro-houve-uma-falha:mais-tarde"
        )
        this.view.close()
    }

    override fun onPointsMissing() {
        clubeGraphQLUseCase.onGetRegistration({
            // Failures are ignored here, so the view hears back only on success, and the available
            // balance it gets may be null.
            view.onPointsChanged(it.club?.cadastro?.balancePoints?.available)
        }, {}, { isLoading ->
            view.setLoaderVisible(isLoading)
        })
    }

    override fun attachView(activity: Activity) {
        setCurrentScreen(activity, "/acme-rewards/resgates")

        loadRewards()
    }

    override fun onCategoryClick(postRate: Int, pillar: Int, title: String) {
        setCurrentScreen(
            category = "acme-app:acme-rewards",
            action = "clique:card",
            label = title.toSlug()
        )
        this.view.openCategoryPromotion(postRate, pillar, title)

        // The card click is reported twice, once as the Firebase event above and once here, and
        // both use the slugged title.
        marketDataAnalyticsService.logEvent("resgates:clique-pilar:${title.toSlug()}", "AMCRRE1")
    }

    override fun onDismiss() {
        loadRewards()
        setCurrentScreen(
            category = "acme-app:acme-rewards",
            action = "clique:botao",
            label = "erro-houve-uma-falha:tentar-novamente"
        )
    }

}
