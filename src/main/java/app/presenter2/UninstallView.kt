/*
 * Adds one no-argument setupClickListeners call to BaseView.
 */
package app.presenter2

interface UninstallView : BaseView {
    fun setupClickListeners()
}
