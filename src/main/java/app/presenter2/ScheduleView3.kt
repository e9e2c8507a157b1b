package app.presenter2

import app.resources.FaqQuery

interface ScheduleView3 : BaseView {
    fun showError()
    fun setLoading(isVisible: Boolean)
    /**
     * Takes FaqQuery.Question2 items directly, so changes to that query's shape reach this
     * interface.
     */
    fun showQuestions(questions:List<FaqQuery.Question2>)
}
