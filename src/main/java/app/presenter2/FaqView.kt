/*
 * Extends BaseView with an error state, a loading toggle and a question list.
 */
package app.presenter2

import app.resources.FaqQuery

interface FaqView : BaseView {
    fun showError()
    fun setLoading(isVisible: Boolean)
    fun showQuestions(questions:List<FaqQuery.Question2>)
}
