package app.presenter2

import app.domain.HelpProductType

/**
 * Diagnosis view driven by HelpProductType, with the listener setup as its only other member.
 */
interface DiagnosisView: BaseView {
    fun setupListeners(): Unit
    fun openProductDetail(productToSupport: HelpProductType?): Unit
}
