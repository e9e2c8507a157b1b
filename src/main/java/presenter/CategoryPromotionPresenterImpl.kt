package presenter

import android.app.Activity
import app.usecase.PromotionApiClient
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Loads one category's promotions through the club's GraphQL query (CategoryPromotionQuery) and
 * opens the promotion list of the card the user taps.
 */
class CategoryPromotionPresenterImpl(
    private val view: CategoryPromotionView,
    private val useCase: PromotionApiClient,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : CategoryPromotionPresenter {

    private var points: Int = -1
    private var title: String = ""
    private var categoryId: Int = -1

    override fun initialize(activity: Activity, points: Int, title: String, id: Int) {
        this.points = points
        this.title = title
        this.categoryId = id
        firebaseAnalyticsService.setCurrentScreen(activity, SCREEN_NAME)
        loadPromotions()
    }

    override fun redeemPoints(points: Int) {
        loadPromotions()
    }

    override fun onLaterButtonClick() {
        view.closeScreen()
    }

    override fun onPromotionClick(token: String, name: String, isDecoder: Boolean?, deliveryType: String?) {
        view.openPromotionList(points, name, title, token, isDecoder ?: false, deliveryType.orEmpty())
    }

    override fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun trackPromotion(promotionSlug: String) {
        firebaseAnalyticsService.logEvent(CONTENT_TYPE_PROMOTION, promotionSlug)
    }

    private fun loadPromotions() {
        useCase.onGetCategoryPromotion(
            status = categoryId,
            onSuccess = { data ->
                val promotions = data?.club?.categoryPromotions?.promotions
                if (promotions != null) {
                    view.showCategoryPromotions(promotions.filterNotNull())
                } else {
                    view.showRedeemDialog(points)
                }
            },
            onFail = { view.showRedeemDialog(points) },
            showLoader = view::setLoading
        )
    }

    companion object {
        private const val SCREEN_NAME = "/example-clube/resgatar-pontos/categoria"
        private const val CONTENT_TYPE_PROMOTION = "promocao"
    }
}
