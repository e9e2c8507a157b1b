package app.presenter2

import app.domain.HelpProductType

interface ListSelectView : ActivityView {

    fun clearListSelect()

    fun showListSelectRow(title: String, value: String)
    /**
     * Items are selected by a non-null HelpProductType.
     */
    fun selectListItem(type: HelpProductType)
    fun hideListSelect()
}
