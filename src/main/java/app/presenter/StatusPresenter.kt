/*
 * Forwards the diagnostic screen's start, yes and no actions straight to the report view; yes
 * carries the optional product type.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.DiagnosisReportView
import app.presenter2.DiagnosticView

class StatusPresenter(private val view: DiagnosisReportView): BasePresenter(), DiagnosticView {

    override fun start() {
        view.setupListeners()
    }

    override fun onYesClicked(productType: HelpProductType?) {
        view.openStepTwo(productType)
    }

    override fun onNoClicked() {
        view.goBack()
    }
}
