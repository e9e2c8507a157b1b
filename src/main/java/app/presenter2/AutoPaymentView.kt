/*
 * Adds to ActivityView a start call, a biometric toggle and navigation decided by three flags.
 */
package app.presenter2

interface AutoPaymentView : ActivityView {
    fun start()
    fun setBiometricEnabled(isEnabled: Boolean)
    fun navigateToNextScreen(isClientUno: Boolean, isClaroTv: Boolean, isClaroTvMore: Boolean)
}
