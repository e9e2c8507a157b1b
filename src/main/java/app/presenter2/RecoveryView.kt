/*
 * Activity-bound recovery screen with loading and prompt states.
 */
package app.presenter2

interface RecoveryView: ActivityView {
    fun showRecoveryLoading()
    fun showRecoveryPrompt()
}
