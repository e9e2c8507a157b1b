package app.presenter2

import app.domain.HelpProductType

/**
 * Diagnostic view driven by HelpProductType, with loading and error states.
 */
interface DiagnosticView: ActivityView {
    fun showDiagnostic(diagnostic: HelpProductType): Unit
    fun showLoading(): Unit
    fun showDiagnosticError(): Unit
}
