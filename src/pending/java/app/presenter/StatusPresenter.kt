package app.presenter

import app.domain.HelpProductType
import app.presenter2.DiagnosisReportView
import app.presenter2.DiagnosticView

/**
 * Forwards each DiagnosticView call to the matching report view method and keeps no state of its
 * own.
 */
class StatusPresenter(private val view: DiagnosisReportView): BasePresenter(), DiagnosticView {

    override fun refresh() {
        view.refreshView()
    }

    override fun showData(productType: HelpProductType) {
        view.displayData(productType)
    }

    override fun showError() {
        view.displayError()
    }
}
