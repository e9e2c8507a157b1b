package app.presenter2

/**
 * Contract of ProductDetailsPresenterImpl, called by the product details screen.
 */
interface ProductDetailsPresenter : ActivityView {
    fun getProductsDetails()
    fun trackEvent(category: String, action: String, label: String)
}
