/*
 * Onboarding on a base view with skip, next, done, error and title states; redirectOnboarding may
 * be called without a title, which then defaults to null.
 */
package app.presenter2

interface WalkthroughView: BaseView {
    fun showOnboarding()
    fun redirectOnboarding(title: String? = null)
    fun showOnboardingSkip()
    fun showOnboardingNext()
    fun showOnboardingDone()
    fun showOnboardingError()
    fun hideOnboarding()
    fun showOnboardingTitle(title: String)
    fun hideOnboardingError()
}
