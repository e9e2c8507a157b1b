/*
 * Callbacks for a screen that renders a technical visit with schedule dates, a loading flag, a
 * cost message, and a research link whose URL, visibility and title are set separately.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import java.util.ArrayList

/**
 * View of SupportResearchPresenter (the billing-message / extra-point screen).
 */
interface BillingMessagePointChangeView : BaseView {
    /**
     * dates is a nullable java.util.ArrayList, so an absent list must be handled apart from an
     * empty one.
     */
    fun showTechnicalVisit(techVisit: TechnicalVisit, dates: ArrayList<ScheduleDate>?): Unit
    fun setupListeners(): Unit
    fun setIncentiveEvaluationResult(): Unit
    fun setLoading(isLoading: Boolean): Unit
    /**
     * cost is nullable, so implementers must handle a missing message.
     */
    fun setCostMessage(cost: String?): Unit
    fun setResearchUrl(url: String): Unit
    fun setResearchVisible(visible: Boolean): Unit
    fun setResearchButtonTitle(title: String): Unit
    fun logResearchShown(): Unit
    fun showMessageServiceDialog(): Unit
    fun showUnavailableDialog(): Unit
}
