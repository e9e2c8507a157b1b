package app.presenter2

import app.domain.HelpProductType

interface HelpView : ActivityView {
    /**
     * Receives a HelpProductType; closeScreen takes no argument.
     */
    fun openHelp(it: HelpProductType)
    fun closeScreen()
}
