package app.presenter2

/**
 * Reports the activation outcome only as success or error, with no payload.
 */
interface ActivationView2 : BaseView {
    fun showActivationSuccess(): Unit
    fun showActivationError(): Unit
}
