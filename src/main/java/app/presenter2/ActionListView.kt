package app.presenter2

import app.domain.HelpProductType

interface ActionListView : BaseView {

    fun clearActions()

    /**
     * Actions are selected by a non-null HelpProductType.
     */
    fun selectAction(type: HelpProductType)
    fun hideActions()
}
