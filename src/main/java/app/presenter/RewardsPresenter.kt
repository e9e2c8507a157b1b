/*
 * Presenter for a rewards screen within one category. It remembers the chosen category, loads that
 * category's promotions through a callback-based client, and reports clicks to Firebase and a
 * second analytics service. openCategory must run first, because onRedeem reads the stored
 * categoryId and titleCategory; until then they hold -1 and an empty string. Load results reach
 * the view as promotions, as a load error keyed by category index, or as loader visibility
 * changes.
 */
package app.presenter

import android.app.Activity
import app.presenter2.RewardsContract
import app.presenter2.RewardsView
import app.usecase.PromotionApiClient
import app.util2.toSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService

class RewardsPresenter(
        private val view: RewardsView,
        private val useCase: PromotionApiClient,
        private val firebaseAnalyticsService: FirebaseAnalyticsService,
        private val marketDataAnalyticsService: MarketDataAnalyticsService
        ) : BasePresenter(), RewardsContract {

    /**
     * -1 means no category has been opened yet; openCategory skips loading while the index is -1.
     */
    private var categoryIndex = -1
    private var categoryId = -1
    private var titleCategory = ""

    override fun openCategory(activity: Activity, categoryId: Int, titleCategory: String, categoryIndex: Int) {
        this.categoryIndex = categoryIndex
        this.categoryId = categoryId
        this.titleCategory = titleCategory

        if (this.categoryIndex != -1) loadRewards(this.categoryIndex)

        // The screen is tracked even when loading was skipped for index -1.
        setCurrentScreen(activity, "/clube-fidelidade/resgates/" + titleCategory.toSlug())
    }

    fun loadRewards(categoryIndex: Int) {
        // The client takes three callbacks: success, failure and loader state. Success shows
        // promotions only when the nested list is non-null and non-empty. A null response, a
        // missing level or an empty list all fall through to showLoadError with the same index,
        // just as the failure callback does.
        useCase.onGetCategoryPromotion(categoryIndex,
                {
                    it?.club?.categoryPromotions?.promotions.takeUnless { it.isNullOrEmpty() }
                            ?.run {
                                view.showPromotions(this)
                            } ?: view.showLoadError(categoryIndex)
                },
                {
                    view.showLoadError(categoryIndex)
                },
                {
                    view.showLoader(it)
                })
    }

    override fun onRedeem(token: String, title: String, needVoucher: Boolean, deliveryType: String) {
        trackEvent("minha-app:clube-fidelidade", "clique:card", "${titleCategory.toSlug()}:${title.toSlug()}")
        view.openRedeemDetail(categoryId, title, titleCategory, token, needVoucher, deliveryType)
    }


    override fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun onLoadFailed() {
        trackEvent("minha-app:clube-fidelidade", "clique:botao", "mais-tarde:nao-conseguimos-carregar-as-informacoes-para-resgate")
        view.closeScreen()
    }

    /**
     * Reloads with the index passed in, not the one stored by openCategory.
     */
    override fun onRetryLoad(categoryIndex: Int) {
        trackEvent("minha-app:clube-fidelidade", "clique:botao", "tentar-novamente:nao-conseguimos-carregar-as-informacoes-para-resgate")
        loadRewards(categoryIndex)
    }

    companion object {

    }

    fun setCurrentScreen(activity: Activity,
                         screenName: String) {
        firebaseAnalyticsService.setCurrentScreen(activity, screenName)
    }

    override fun onSubcategoryClick(subcategory: String?) {
        // A null subcategory is interpolated as the text null.
        marketDataAnalyticsService.logEvent("resgates:clique-subcategoria:${subcategory?.toSlug()}", "AMCRRE2")
    }

}
