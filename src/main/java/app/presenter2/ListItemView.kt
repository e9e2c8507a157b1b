/*
 * Declares a list item's title, subtitle, title pair, icon and note, with clear and hide.
 */
package app.presenter2

interface ListItemView : BaseView {

    fun showListItemNote()

    fun hideListItem()
    /**
     * Both titles are required.
     */
    fun showListItemPair(serviceTitle: String, title: String)
    fun showListItemTitle(title: String)
    fun showListItemSubtitle(subtitle: String)
    fun clearListItem()
    fun showListItemIcon(status: String)
}
