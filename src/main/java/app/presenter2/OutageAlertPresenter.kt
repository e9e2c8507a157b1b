package app.presenter2

import app.domain.HelpProductType

/**
 * Contract of ProblemReportPresenter, called by the outage alert screen.
 */
interface OutageAlertPresenter : ActivityView {
    fun onViewReady()
    fun onScreenStart(type: HelpProductType?)
}
