package app.presenter2

/**
 * What the new-password step asks of NewPasswordPresenterImpl. The *FocusChanged calls take
 * whether the field counts as filled.
 */
interface PasswordChangeContract : ActivityView {
    fun onPasswordChanged(pwd: String)
    fun onEasterEgg(easterEggLocation: String)
    fun onPasswordTipsClick()
    fun onHelpClick()
    fun onChangePasswordClick()
    fun validatePasswords(newPwd: String, confirmPwd: String)
    fun showStrength(pwd: String)
    fun showPasswordRules(pwd: String)
    fun onSubmit(currentPwd: String, newPwd: String, confirmPwd: String)
    fun onCurrentPasswordFocusChanged(hasFocus: Boolean)
    fun onNewPasswordFocusChanged(hasFocus: Boolean)
    fun onConfirmFocusChanged(hasFocus: Boolean)
}
