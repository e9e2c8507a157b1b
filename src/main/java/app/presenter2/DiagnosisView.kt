package app.presenter2

import app.domain.HelpProductType

/**
 * Diagnosis view driven by HelpProductType, with a loading state as its only other member.
 */
interface DiagnosisView: BaseView {
    fun showLoading(): Unit
    fun showDiagnosis(diagnosis: HelpProductType): Unit
}
