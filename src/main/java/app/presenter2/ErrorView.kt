/*
 * Base view adding a required error message display and a call to hide it.
 */
package app.presenter2

interface ErrorView: BaseView {
    fun showErrorMessage(message: String)
    fun hideError()
}
