/*
 * Declares one call asking a BaseView to refresh its content.
 */
package app.presenter2

interface RefreshView : BaseView {

    fun refreshContent()
}
