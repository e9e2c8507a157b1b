package app.presenter2

/**
 * Extends SpeedTestView; code is required and cannot be null.
 */
interface ActivationCodeView: SpeedTestView {
    fun showActivationCode(code: String)
    fun showActivationError()
    fun setActivationEnabled(enabled: Boolean)
}
