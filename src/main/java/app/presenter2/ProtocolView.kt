/*
 * Search results on a base view with empty, cleared and hidden states.
 */
package app.presenter2

interface ProtocolView : BaseView {
    fun showSearchResults()
    fun showSearchEmpty()
    fun clearSearch()
    fun hideSearch()
}
