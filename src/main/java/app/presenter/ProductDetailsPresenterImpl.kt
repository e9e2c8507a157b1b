/*
 * Shows product details taken from remote config. Tracking is accepted but records nothing.
 */
package app.presenter

import app.presenter2.ProductDetailsPresenter
import app.presenter2.ProductDetailsView
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class ProductDetailsPresenterImpl(private val view: ProductDetailsView,
                                  private val firebaseAnalyticsService: FirebaseAnalyticsService,
                                  private val remoteConfigUseCase: RemoteConfigReader) : BasePresenter(), ProductDetailsPresenter {

    override fun getProductsDetails() {
        // showProducts is never called when remote config has no product details.
        remoteConfigUseCase.productsDetails?.let { view.showProducts(it) }
    }

    /**
     * Calls to this method have no effect.
     */
    override fun trackEvent(category: String, action: String, label: String) {

    }
}
