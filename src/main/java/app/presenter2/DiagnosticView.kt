package app.presenter2

import app.domain.HelpProductType

/**
 * Diagnostic contract driven by HelpProductType, which may be null, with start and a "no" answer.
 */
interface DiagnosticView: ActivityView {
    fun start(): Unit
    fun onYesClicked(product: HelpProductType?): Unit
    fun onNoClicked(): Unit
}
