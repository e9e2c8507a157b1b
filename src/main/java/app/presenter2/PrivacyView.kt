/*
 * Activity-bound privacy screen that sets accepted and locked flags, plus a loading state.
 */
package app.presenter2

interface PrivacyView: ActivityView {
    fun setPrivacyOptions(isAccepted: Boolean, isLocked: Boolean)
    fun showPrivacyLoading()
}
