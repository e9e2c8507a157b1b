package app.presenter2

/**
 * What the "my redemptions" screen asks of RescueListPresenter.
 */
interface TokenView : ActivityView{
    fun fetchMyRescues(initDate: String, endDate: String, reset: Boolean, all: Boolean)
    fun trackEvent(category: String, action: String, label: String)
    fun trackScreenView(eventName: String)
}
