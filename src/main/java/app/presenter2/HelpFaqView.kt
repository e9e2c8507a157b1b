/*
 * FAQ screen on a base view; the answer, the search query and the link title and url may all be
 * null.
 */
package app.presenter2

interface HelpFaqView: BaseView {
    fun showFaqList()
    fun showFaqAnswer(answer: String?)
    fun showFaqSearch(query: String?)
    fun clearFaqSearch()
    fun hideFaq()
    fun showFaqEmpty()
    fun showFaqLoading()
    fun showFaqLink(title: String?, url: String?)
}
