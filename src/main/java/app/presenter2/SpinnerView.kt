/*
 * Standalone spinner view that can be shown, made visible or invisible, or given a message that
 * may be null.
 */
package app.presenter2

interface SpinnerView {
    fun showSpinner()
    fun showSpinnerMessage(message: String?)
    fun setSpinnerVisible(visible: Boolean)
}
