package app.presenter2

import app.domain.HelpProductType

/**
 * Report view driven by HelpProductType, which may be null, with listener setup and going back.
 */
interface DiagnosisReportView : BaseView {
    fun setupListeners(): Unit
    fun openStepTwo(productToSupport: HelpProductType?): Unit
    fun goBack(): Unit
}
