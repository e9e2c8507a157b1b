/*
 * navigationUrl defaults to null, so omitting it requires naming isUpgrade.
 */
package app.presenter2

interface OnboardingView : BaseView {
    fun checkIfAlreadyCompleted()
    fun trackEvent(action: String, label: String)
    fun redirectOnboarding(navigationUrl: String? = null, isUpgrade: Boolean)
}
