package app.presenter2

/**
 * What the bill summary screen asks of PaymentPresenter.
 */
interface SignatureView : ActivityView{
    fun setProductId(productId: Int)
    fun setSummaryType(summaryType: String)
    fun loadData()
    fun requestBudget(type: String)
    fun trackEvent(category: String, action: String, label: String)
}
