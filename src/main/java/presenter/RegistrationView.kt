package presenter

/**
 * The enrolment success screen (SuccessRegistrationActivity): only its loader is driven from
 * outside.
 */
interface RegistrationView {
    fun showLoading(show: Boolean)
}
