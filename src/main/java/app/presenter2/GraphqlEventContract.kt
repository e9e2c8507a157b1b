package app.presenter2

interface GraphqlEventContract {
    fun trackEvent(category: String, action: String, label: String)
}
