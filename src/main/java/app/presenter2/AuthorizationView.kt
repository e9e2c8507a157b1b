/*
 * Three calls; showFailure takes a separate title and message string.
 */
package app.presenter2

interface AuthorizationView : BaseView {
    fun showAuthorization()
    fun hideAuthorization()
    fun showFailure(title: String, message: String)
}
