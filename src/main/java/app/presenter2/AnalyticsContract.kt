package app.presenter2

interface AnalyticsContract : ActivityView {
    fun logEvent(category: String, action: String, label: String)
    fun onBackPressed(isSuccessShowing: Boolean)
}
