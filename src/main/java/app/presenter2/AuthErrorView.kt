/*
 * Activity-bound view that shows an authentication error from category, action and label strings.
 */
package app.presenter2

interface AuthErrorView: ActivityView {
    fun showAuthError(category: String, action: String, label: String)
}
