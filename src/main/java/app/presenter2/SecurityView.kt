/*
 * Activity-bound security screen with a loading state and an enable toggle.
 */
package app.presenter2

interface SecurityView: ActivityView {
    fun showSecurityLoading()
    fun setSecurityEnabled(enabled: Boolean)
}
