package app.presenter2

import app.domain.HelpProductType

/**
 * Activity-backed consent view; showHelp is told which HelpProductType applies.
 */
interface ConsentView : ActivityView {
    fun showLoading()
    fun hideLoading()

    fun showHelp(helpProductType: HelpProductType)
}
