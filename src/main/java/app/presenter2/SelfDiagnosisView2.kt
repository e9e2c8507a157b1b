package app.presenter2

import app.domain.HelpProductType

/**
 * Self-diagnosis view driven by a HelpProductType value.
 */
interface SelfDiagnosisView2 : ActivityView {
    fun showProductSelfDiagnosis(diagnosis: HelpProductType): Unit
    fun showLoading(): Unit
}
