/*
 * BaseView contract for a password form: progress, error, hint, strength and step calls, all
 * returning nothing.
 */
package app.presenter2

interface NewPasswordView : BaseView {
    fun newSecurePassword()
    fun showRecoveryMode()
    fun hideTokenError()
    fun tryRecoveryAgain()
    fun trackScreenEvent()
    fun dismissProgress()
    fun continueFlow()
    fun showMessage(message: String)
    fun setTitle()
    fun setPasswordHint()
    /**
     * requirements is a plain Int; this contract fixes no range for it.
     */
    fun setPasswordRequirements(requirements: Int)
    fun setPasswordHelp()
    fun showSuccessPassword()
    fun showProgress()
    fun showTokenError()
    fun showPasswordError()
    fun hidePasswordError()
    fun enableContinueButton()
    /**
     * strength is a plain Int with no range fixed by this contract.
     */
    fun setPasswordStrength(strength: Int)
}
