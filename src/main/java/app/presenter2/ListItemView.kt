package app.presenter2

interface ListItemView : BaseView {

    fun showListItemNote()

    fun hideListItem()
    /**
     * The service title is required; the second title may be null.
     */
    fun showListItemPair(serviceTitle: String, title: String?)
    fun showListItemTitle(title: String)
    fun showListItemSubtitle(subtitle: String)
    fun clearListItem()
    fun showListItemIcon(status: String)
}
