/*
 * openCsatHelp takes a HelpProductType; showHelp and hideHelp take nothing.
 */
package app.presenter2

import app.domain.HelpProductType

interface HelpProductView : BaseView {
    fun openCsatHelp(it: HelpProductType)
    fun showHelp()
    fun hideHelp()
}
