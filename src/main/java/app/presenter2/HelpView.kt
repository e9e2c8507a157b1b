/*
 * Adds two no-argument calls, show content and hide, to BaseView.
 */
package app.presenter2

interface HelpView: BaseView {
    fun showHelpContent()
    fun hideHelp()
}
