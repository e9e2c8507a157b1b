package app.presenter2

import app.domain.HelpProductType

interface ActionListView : BaseView {

    fun clearActions()

    /**
     * Actions are selected by the HelpProductType the screen passed on, which may be null.
     */
    fun selectAction(type: HelpProductType?)
    fun hideActions()
}
