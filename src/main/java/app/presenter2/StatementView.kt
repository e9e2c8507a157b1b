package app.presenter2

import app.resources.PointExtractQuery

/**
 * View of StatementPresenter (the club points statement).
 */
interface StatementView {
    fun onPointExtractLoaded(data: PointExtractQuery.PointExtractData)
    fun showLoading(visible: Boolean)
    fun showError()
}
