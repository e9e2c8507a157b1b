/*
 * BaseView contract of button text, research visibility, error messages, listener setup,
 * confirmation or date-selection details, protocol opening and result setting, all returning
 * nothing.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

/**
 * View of TechnicalVisitPresenter (the technical visit confirmation screen).
 */
interface ScheduleView : BaseView {
    fun setButtonText(title: String)
    fun trackResearchShown()
    fun setResearchVisible(research: Boolean)
    fun setLinkAction(url: String)
    fun showMessage(label: String)
    fun showDateUnavailableError()
    fun showDateServiceError()
    fun showConfirmationError()
    /**
     * contactInformation may be null, so listeners must be set up without it.
     */
    fun setupListeners(contactInformation: ContactInformation?)
    fun setupDateConvenienceListener()
    fun showUpdateRegistration()
    fun checkUpdateRegistration()
    fun hideInfoLabels()
    fun hideReason()
    fun setConfirmEnabled(isEnabled: Boolean)
    fun setProgressVisible(isVisible: Boolean)
    /**
     * Six positional arguments; contract is nullable while phone and isContact are not.
     */
    fun showConfirmationDetails(day: String, hour: String, reason: String, contract: Contract?, isContact: Boolean, phone: String)
    /**
     * availableDates is a concrete ArrayList, not a read-only List.
     */
    fun showDateSelection(availableDates: ArrayList<ScheduleDate>, technicalVisit: TechnicalVisit)
    /**
     * technicalVisit may be null while protocolNumber and action are required.
     */
    fun openProtocol(technicalVisit: TechnicalVisit?, protocolNumber: String, action: String)
    fun setResultOk()
}
