package app.presenter2

import app.domain.HelpProductType

interface ListSelectView : ActivityView {

    fun clearListSelect()

    fun showListSelectRow(title: String, value: String)
    /**
     * A null HelpProductType is passed on as is.
     */
    fun selectListItem(item: HelpProductType?)
    fun hideListSelect()
}
