package app.presenter2

import app.domain.HelpProductType

/**
 * Report view driven by HelpProductType, with a show/hide pair for loading.
 */
interface DiagnosisReportView : BaseView {
    fun showReport(report: HelpProductType): Unit
    fun showLoading(): Unit
    fun hideLoading(): Unit
}
