package app.presenter2

import app.domain.HelpProductType
import app.presenter.SupportOption

interface ItemListView : BaseSupportView {

    /**
     * The list and its SupportOption elements are non-null.
     */
    fun showItems(items: List<SupportOption>)

    fun clearItems()
    fun showItemRow(title: String, value: String)
    fun selectItem(type: HelpProductType?)
    fun hideItems()
    fun refreshItems()
}
