/*
 * Activity-bound support screen that shows loading, or a message or contact with a title.
 */
package app.presenter2

interface RecommendationsAnalyticsContract : ActivityView{
    fun showSupportLoading()
    fun showSupportMessage(message: String, title: String)
    fun showSupportContact(message: String, title: String)
}
