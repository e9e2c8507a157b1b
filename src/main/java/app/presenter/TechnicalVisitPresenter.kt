/*
 * Presenter for the technical-visit scheduling flow, driving a ScheduleView from SupportUseCase,
 * UserAccountUseCase and research data. loadConfirmation fills the confirmation screen from the
 * chosen day, hour and visit, along with contact data and the survey settings.
 * scheduleTechnicalVisit builds one request and sends it down a new-visit, pending-visit or
 * reschedule path, depending on the visit's code and status. retrySchedule fetches the available
 * dates again, by visit code or by the selected reason. Failures end in resetLoadingState or
 * showHttpError, and both of these hide the progress indicator.
 */
package app.presenter

import app.clock.BrazilLocaleHolder
import app.clock.OperationType
import app.presenter2.ScheduleView
import app.presenter2.TechnicalVisitView
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import app.util2.DateHelper
import br.com.quaroro.netapp.data.model.ResearchDataSupport
import br.com.quaroro.netapp.data.model.request.TechnicalVisitRequest
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.ConsultType
import br.com.quaroro.netapp.domain.model.Protocol
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.domain.model.ScheduledServiceOrder
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.TechnicalVisitStatus

class TechnicalVisitPresenter(
    private val view: ScheduleView,
    private val supportUseCase: SupportUseCase,
    private val userUseCase: UserAccountUseCase,
    private val researchUseCase: ResearchSupportReader,
    private val supportInMemoryService: SupportInMemoryService
) : BasePresenter(), TechnicalVisitView {

    /**
     * Shared failure handler for the scheduling calls, pairing the hidden spinner with the
     * confirmation error.
     */
    private fun resetLoadingState() {
        view.setProgressVisible(false)
        view.showConfirmationError()
    }

    override fun loadConfirmation(
        day: ScheduleDate,
        hour: ScheduleTime,
        technicalVisit: TechnicalVisit
    ) {
        view.setProgressVisible(true)
        val date = formatWeekdayLabel(day.date)
        // For hourBegin "08:00" and hourEnd "12:00" this gives "08:00 - 12:00".
        val hourRange = String.format("%s - %s", hour.hourBegin, hour.hourEnd)
        val description = technicalVisit.description
        // Only the reason area is hidden; the empty description is still passed to
        // showConfirmationDetails below.
        if (description.isEmpty()) {
            view.hideReason()
        }

        // On success the contact's cell phone is shown and handed to the listeners. On failure an
        // empty phone and null listeners are used, and the update-registration prompt is shown
        // instead of the info labels.
        this.userUseCase.getContactInformation().subscribe({ information ->
            view.showConfirmationDetails(
                date,
                hourRange,
                technicalVisit.description,
                this.userUseCase.getContract(),
                hour.maxPeriodExcedent,
                information.cellPhone
            )
            view.setupListeners(information)
        }, {
            view.showConfirmationDetails(
                date,
                hourRange,
                technicalVisit.description,
                this.userUseCase.getContract(),
                hour.maxPeriodExcedent,
                ""
            )
            view.setupListeners(null)
            view.hideInfoLabels()
            view.showUpdateRegistration()
        })
        view.setupDateConvenienceListener()
        // Each getResearchData call asks researchUseCase again, so this call and the one in
        // updateSurveyLink are separate reads.
        if (getResearchData().showInAppMessage) {
            view.trackResearchShown()
        }
        updateSurveyLink()
        // The stored value is compared with == because it may be null. False shows the update
        // prompt and stores true, so the next load takes the checkUpdateRegistration branch. Null
        // takes neither branch.
        if (supportInMemoryService.getUpdateContactSuccessful() == false) {
            view.showUpdateRegistration()
            view.hideInfoLabels()
            supportInMemoryService.saveUpdateContactSuccessful(true)
        } else if (supportInMemoryService.getUpdateContactSuccessful() == true) {
            view.checkUpdateRegistration()
        }
    }

    override fun scheduleTechnicalVisit(
        scheduleDate: ScheduleDate,
        scheduleHour: ScheduleTime,
        technicalVisit: TechnicalVisit,
        operationType: OperationType?
    ) {
        view.setProgressVisible(true)
        // When buildVisitRequest yields null, nothing below runs.
        val technicalVisitRequestRemote = this.supportUseCase.buildVisitRequest(scheduleDate, scheduleHour) ?: return

        // A brand-new visit is only one with code 0 and status PENDING_SCHEDULE. For example, code
        // 123 with PENDING_SCHEDULE goes to schedulePendingVisit("123"), while code 0 with
        // SCHEDULED goes to rescheduleVisit("0").
        if (technicalVisit.code != 0L || technicalVisit.status != TechnicalVisitStatus.PENDING_SCHEDULE) {
            // SCHEDULED and every other non-pending status take the same reschedule path.
            when (technicalVisit.status) {
                TechnicalVisitStatus.PENDING_SCHEDULE -> schedulePendingVisit(
                    technicalVisit.code.toString(),
                    technicalVisitRequestRemote
                )
                TechnicalVisitStatus.SCHEDULED -> rescheduleVisit(
                    technicalVisit.code.toString(),
                    technicalVisitRequestRemote,
                    operationType
                )
                else -> rescheduleVisit(
                    technicalVisit.code.toString(),
                    technicalVisitRequestRemote,
                    operationType
                )
            }
            return
        }

        scheduleNewVisit(scheduleDate, scheduleHour, technicalVisitRequestRemote)
    }

    override fun setUpdateRegistration(visibility: Boolean) {
        this.view.setConfirmEnabled(visibility)
    }

    override fun retrySchedule(technicalVisit: TechnicalVisit) {
        view.setProgressVisible(true)
        // A nonzero code means the visit already exists, so dates are looked up by its code.
        // Otherwise they are looked up by the selected reason's id with REASON_CODE, and a missing
        // reason is reported as a 500 service error.
        if (technicalVisit.code != 0L) {
            fetchScheduleDates(technicalVisit.code, technicalVisit)
            return
        }
        val reason: Reason? = this.supportUseCase.getSelectedReason()
        if (reason == null) {
            showHttpError(500)
        } else {
            fetchScheduleDatesByReason(reason.id.toString(), technicalVisit)
        }
    }

    fun fetchScheduleDates(code: Long, techVisit: TechnicalVisit) {
        this@TechnicalVisitPresenter.supportUseCase.getScheduleDates(code).subscribe(
            { scheduleDates -> handleScheduleDates(techVisit, scheduleDates as ArrayList<ScheduleDate>) },
            { showHttpError(500) }
        )
    }

    fun fetchScheduleDatesByReason(reason: String, techVisit: TechnicalVisit) {
        this@TechnicalVisitPresenter.supportUseCase.getScheduleDatesByReason(reason, ConsultType.REASON_CODE).subscribe(
            { scheduleDates -> handleScheduleDates(techVisit, scheduleDates as ArrayList<ScheduleDate>) },
            { showHttpError(500) }
        )
    }

    fun handleScheduleDates(technicalVisit: TechnicalVisit, scheduleDates: ArrayList<ScheduleDate>?) {
        // An empty list is reported as 404, which shows the date-unavailable message. A non-empty
        // list opens date selection for the same visit.
        if (scheduleDates != null && scheduleDates.size == 0) {
            showHttpError(404)
        } else {
            view.showDateSelection(scheduleDates as ArrayList<ScheduleDate>, technicalVisit)
        }
    }

    fun scheduleNewVisit(
        scheduleDate: ScheduleDate,
        scheduleHour: ScheduleTime,
        technicalVisitRequest: TechnicalVisitRequest
    ) {
        this@TechnicalVisitPresenter.supportUseCase.scheduleServiceOrder(technicalVisitRequest).subscribe(
            { serviceOrder: ScheduledServiceOrder ->
                if (serviceOrder.protocol.number != "") {
                    this@TechnicalVisitPresenter.supportUseCase.clearQuantitySelected()
                    val scheduledVisit = this@TechnicalVisitPresenter.supportUseCase.createScheduledVisit(serviceOrder.codeOs)
                    view.setResultOk()
                    view.openProtocol(
                        scheduledVisit,
                        serviceOrder.protocol.number,
                        "SCHEDULE_VT"
                    )
                    return@subscribe
                }
                // A blank protocol number falls through to the failure handler, even though the
                // call itself succeeded.
                resetLoadingState()
            },
            { resetLoadingState() }
        )
    }

    /**
     * Pending visits are sent through supportUseCase.rescheduleVisit with the existing code, and
     * the protocol screen opens with no visit object.
     */
    fun schedulePendingVisit(osCode: String, technicalVisitRequest: TechnicalVisitRequest) {
        this@TechnicalVisitPresenter.supportUseCase.rescheduleVisit(osCode, technicalVisitRequest).subscribe(
            { protocol ->
                if (protocol != null) {
                    view.setResultOk()
                    view.openProtocol(null, protocol!!.number, "SCHEDULE_VT")
                } else {
                    resetLoadingState()
                }
            },
            { resetLoadingState() }
        )
    }

    /**
     * A non-null operationType only changes the action label to the deeplink variant. In both
     * cases the visit list is fetched again so the protocol screen gets the matching visit.
     */
    fun rescheduleVisit(osCode: String, technicalVisitRequest: TechnicalVisitRequest, operationType: OperationType?) {
        this@TechnicalVisitPresenter.supportUseCase.requestTechnicalVisitProtocol(osCode, technicalVisitRequest).subscribe(
            { protocol: Protocol ->
                view.showMessage("reagendar-visita-tecnica")
                if (operationType != null) {
                    fetchAndOpenVisit(protocol.number, "DEEPLINK_RESCHEDULE_VT", osCode)
                } else {
                    fetchAndOpenVisit(protocol.number, "RESCHEDULE_VT", osCode)
                }
            },
            { resetLoadingState() }
        )
    }

    /**
     * Visits are matched by their code's decimal text, so code 123 matches osCode "123". If no
     * visit matches, the flow ends in resetLoadingState.
     */
    fun fetchAndOpenVisit(protocolNumber: String, action: String, osCode: String) {
        this@TechnicalVisitPresenter.supportUseCase.getTechnicalVisits().subscribe(
            { visits: ArrayList<TechnicalVisit> ->
                val selectedVisit = visits.firstOrNull { visit ->
                    visit.code.toString() == osCode
                }
                if (selectedVisit != null) {
                    view.setResultOk()
                    view.openProtocol(selectedVisit, protocolNumber, action)
                } else {
                    resetLoadingState()
                }
            },
            { resetLoadingState() }
        )
    }

    fun getResearchData(): ResearchDataSupport {
        return this.researchUseCase.getQuaternarySupport()
    }

    fun updateSurveyLink() {
        val researchData = getResearchData()
        // Both a non-null showButton and a non-empty link are required; otherwise the survey
        // button and link are left unchanged.
        if (researchData.showButton != null && !researchData.linkSurvey.isNullOrEmpty()) {
            view.setResearchVisible(researchData.showButton)
            view.setLinkAction(researchData.linkSurvey)
        }
    }

    override fun setResearchButtonText(showResearchTitleDefault: String) {
        val description = getResearchData().labelDescription
        // The default title is used when labelDescription is null or empty.
        view.setButtonText(if (description.isNullOrEmpty()) showResearchTitleDefault else description)
    }

    /**
     * Reorders the long date text by moving its first space-separated word to the end. That word
     * loses one trailing comma and is lowercased with the Brazilian locale, so "Abc, def ghi"
     * becomes "def ghi, abc".
     */
    fun formatWeekdayLabel(date: String): String {
        val formattedDate = DateHelper.toLongDateText(date, "dd-MM-yyyy").let { raw ->
            if (raw.isNotEmpty()) {
                // Only a lowercase first character goes through titlecase with the Brazilian locale.
                // Any other first character is kept as it is.
                raw[0].let { first ->
                    StringBuilder()
                        .append(if (Character.isLowerCase(first)) first.titlecase(BrazilLocaleHolder.brazilLocale) else first.toString())
                        .append(raw.substring(1))
                        .toString()
                }
            } else {
                raw
            }
        }
        val words = formattedDate.split(" ")
        val firstWord = words.first()
        // The rest keeps its leading space, and trim below removes it.
        val rest = formattedDate.removePrefix(firstWord)
        // An empty raw text splits into one empty word, so the result is ", ".
        return rest.trim() + ", " + firstWord.removeSuffix(",").lowercase(BrazilLocaleHolder.brazilLocale)
    }

    fun showHttpError(status: Int) {
        // Statuses other than 404 and 500 show no message and only hide the progress indicator.
        when (status) {
            404 -> view.showDateUnavailableError()
            500 -> view.showDateServiceError()
        }
        view.setProgressVisible(false)
    }
}
