/*
 * Declares the calls a presenter uses to drive one button through showing, loading, enabling,
 * error, focus and reset.
 */
package app.presenter2

interface ButtonView : ActivityView {

    fun showButtonLoading()

    fun hideButtonLoading()
    fun setButtonEnabled(enabled: Boolean)
    fun pressButton()
    fun resetButton()
    fun setButtonText(text: String)
    fun showButton()
    fun hideButton()
    fun showButtonError()
    fun focusButton()
}
