package app.presenter2

import androidx.annotation.StringRes

/**
 * The new-password step of the change-password flow, as NewPasswordPresenterImpl drives it.
 */
interface PasswordChangeView : BaseView {
    fun enableSubmitButton()
    fun disableSubmitButton()
    fun showLoading()
    fun hideLoading()
    fun showSuccess()
    fun showUpdateError()
    fun showPasswordError(@StringRes messageRes: Int)
    fun showMismatchError(@StringRes messageRes: Int)
    fun markLengthValid()
    fun markLengthInvalid()
    fun markSequential()
    fun markNotSequential()
    fun markRepeated()
    fun markNotRepeated()
    fun hideStrength()
    fun showWeakStrength()
    fun showMedianStrength()
    fun showStrongStrength()
    fun showEasterEgg(url: String)
}
