/*
 * Drives the screen shown after a support reason is chosen. start sets up the view, the cost
 * message, the outage flag and the optional research survey. acceptProduct creates a pending visit
 * and loads schedule dates for the selected reason. Failures go through showError, which picks a
 * dialog and always stops loading.
 */
package app.presenter

import app.domain.HelpProductType
import app.manager.SessionManager
import app.presenter2.BillingMessagePointChangeView
import app.presenter2.ProductView
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase
import app.util2.formatCurrency
import br.com.quaroro.netapp.data.model.ResearchDataSupport
import br.com.quaroro.netapp.domain.model.ConsultType
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

class SupportResearchPresenter(
    private val view: BillingMessagePointChangeView,
    private val supportUseCase: SupportUseCase,
    private val sessionManager: SessionManager,
    private val researchUseCase: ResearchSupportReader
) : BasePresenter(), ProductView {

    override fun start() {
        view.setIncentiveEvaluationResult()
        view.setupListeners()
        showReasonCost()
        supportUseCase.setOutageNotification(true)
        showResearchSurvey()
        // Research data is read again from researchUseCase on each call, not cached.
        if (getResearchData().showInAppMessage) view.logResearchShown()
    }

    override fun loadResearchButtonTitle(showResearchTitleDefault: String) {
        val title = getResearchData().labelDescription
            ?.takeIf { it.isNotEmpty() } ?: showResearchTitleDefault
        view.setResearchButtonTitle(title)
    }

    override fun acceptProduct(helpProduct: HelpProductType?) {
        view.setLoading(true)
        val pendingVisit = supportUseCase.createPendingVisit(0)
        val reason = supportUseCase.getSelectedReason()
        // Without a selected reason, the service dialog is shown instead of loading dates.
        if (reason == null) {
            showError(500)
        } else {
            loadScheduleDates(reason.id.toString(), pendingVisit)
        }
    }

    private fun showReasonCost() {
        val reason = supportUseCase.getSelectedReason()
        // Passes null when no reason is selected. Otherwise it passes the reason's cost formatted
        // as currency.
        view.setCostMessage(
            reason?.let { formatCurrency(it.cost) }
        )
    }

    private fun showResearchSurvey() {
        val data = getResearchData()
        // The survey is set up only when the button flag is present and the link is non-empty.
        // Otherwise the view is left untouched.
        if (data.showButton != null && !data.linkSurvey.isNullOrEmpty()) {
            view.setResearchVisible(data.showButton)
            view.setResearchUrl(data.linkSurvey)
        }
    }

    private fun showError(code: Int) {
        when (code) {
            // Codes other than 404 and 500 show no dialog and only stop loading.
            404 -> view.showUnavailableDialog()
            500 -> view.showMessageServiceDialog()
        }
        view.setLoading(false)
    }

    fun loadScheduleDates(
        reason: String,
        techVisit: TechnicalVisit
    ) {
        supportUseCase.getScheduleDatesByReason(reason, ConsultType.REASON_CODE)
            .subscribe(
                { dates -> showScheduleDates(techVisit, dates as ArrayList<ScheduleDate>) },
                { showError(500) }
            )
    }

    private fun showScheduleDates(
        technicalVisit: TechnicalVisit,
        dates: ArrayList<ScheduleDate>?
    ) {
        // Only an empty list counts as "unavailable". A null or non-empty list goes to
        // showTechnicalVisit.
        if (dates != null && dates.isEmpty()) {
            showError(404)
        } else {
            view.showTechnicalVisit(technicalVisit, dates)
        }
    }

    private fun getResearchData(): ResearchDataSupport =
        researchUseCase.getQuaternarySupport()
}
