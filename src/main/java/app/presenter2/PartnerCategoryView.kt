/*
 * trackEvent takes four strings: screen name, category, action, label.
 */
package app.presenter2

interface PartnerCategoryView : ActivityView {
    fun trackEvent(screenName: String, category: String, action: String, label: String)
    fun showUrl(url: String)
}
