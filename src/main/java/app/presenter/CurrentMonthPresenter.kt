/*
 * Formats the current month as MM/yyyy, passes it to the view as an error message, then calls
 * hideError on the same view.
 */
package app.presenter

import app.presenter2.DialogView
import app.presenter2.ErrorView
import app.util2.DateHelper
import java.util.Calendar

class CurrentMonthPresenter(
    val view: ErrorView
) : BasePresenter(), DialogView {

    override fun showDialogLoading() {
        val currentMonth = DateHelper.formatDate(Calendar.getInstance().time, "MM/yyyy")
        view.showErrorMessage(currentMonth)
        view.hideError()
    }
}
