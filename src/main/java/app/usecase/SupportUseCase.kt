/*
 * Puts the support backend, login token, remote config, session and Pinpoint analytics behind one
 * class; most methods return the SupportServiceApi Single or Completable unchanged. Scheduling
 * state is shared through SupportInMemoryService: the chosen reason (written by saveReason), the
 * quantity and the direct-order flag live there. scheduleServiceOrder reads them together with the
 * cached auto-diagnostic, and clearSchedulingState wipes most of them once the order call ends.
 * Remote config strings are read on each call and defaulted to empty text, and the fake door
 * option comes from a JSON config value parsed with Gson. The Pinpoint methods turn visit and
 * outage lists into analytics attributes.
 */
package app.usecase

import android.content.res.Resources

import io.reactivex.Completable
import io.reactivex.Single

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.PinpointService
import br.com.quaroro.netapp.data.model.BroadbandLimitData
import br.com.quaroro.netapp.data.model.DataNotFoundException
import br.com.quaroro.netapp.data.model.MonthlyConsumptionData
import br.com.quaroro.netapp.data.model.NeedHelpFakeDoor
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.data.model.request.OutageFeedRequest
import br.com.quaroro.netapp.data.model.request.ScheduledServiceOrderRequest
import br.com.quaroro.netapp.data.model.request.TechnicalVisitRequest
import br.com.quaroro.netapp.data.model.request.UpdateOutageFeedRequest
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.AutoDiagnostic
import br.com.quaroro.netapp.domain.model.ConsultType
import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.ModemDataConsumption
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.Product
import br.com.quaroro.netapp.domain.model.ProductsPoints
import br.com.quaroro.netapp.domain.model.Protocol
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.Recommendation
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime
import br.com.quaroro.netapp.domain.model.ScheduledServiceOrder
import br.com.quaroro.netapp.domain.model.SpeedTestData
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.TechnicalVisitStatus.PENDING_SCHEDULE
import br.com.quaroro.netapp.domain.model.TechnicalVisitStatus.SCHEDULED
import br.com.quaroro.netapp.domain.model.TechnicalVisitStatus.UNDER_ANALYSIS
import br.com.quaroro.netapp.domain.model.Token
import br.com.quaroro.netapp.domain.model.ValidateResponse
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

import app.api.ConfigFlags
import app.api.SupportServiceApi
import app.api.UserAuthService
import app.clock.BrazilLocaleHolder
import app.domain.ComponentType
import app.domain.FlowTag
import app.domain.HelpProductType
import app.manager.SessionManager
import app.mapper.TechnicalVisitRequestMapper
import app.util2.DateHelper
import app.util2.isPrintableAscii

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Calendar

import okhttp3.ResponseBody

open class SupportUseCase(
    private val supportRepository: SupportServiceApi,
    private val loginRepository: UserAuthService,
    private val pinpointImplService: PinpointService,
    private val supportInMemoryService: SupportInMemoryService,
    private val sessionManager: SessionManager,
    private val remoteConfigRepository: ConfigFlags,
    private val resources: Resources
) : KoinScopedBase() {

    open fun getAutoDiagnostic(): AutoDiagnostic {
        // Reads the repository's last stored diagnostic without a network call; a null value
        // becomes an inconclusive diagnostic, so scheduleServiceOrder always has fields to send.
        return supportRepository.autoDiagnostic ?: AutoDiagnostic.createInconclusive()
    }

    open fun observeAutoDiagnostic(): Single<AutoDiagnostic> {
        return supportRepository.runAutoDiagnostic()
            .map { diagnostic ->
                if (diagnostic.procedure.isEmpty()) {
                    // A diagnostic with an empty procedure fails the Single with
                    // DataNotFoundException instead of emitting it, so subscribers handle it as an
                    // error.
                    throw DataNotFoundException()
                } else {
                    diagnostic
                }
            }
    }

    open fun getTechnicalVisits(): Single<ArrayList<TechnicalVisit>> {
        return supportRepository.getTechnicalVisits()
    }

    open fun getOutageStatuses(): Single<List<OutageStatus>> {
        return supportRepository.getOutageStatuses()
    }

    open fun getProductsPoints(): Single<List<ProductsPoints>> {
        return supportRepository.getProductsPoints()
    }

    open fun buildVisitRequest(scheduleDate: ScheduleDate, scheduleHour: ScheduleTime): TechnicalVisitRequest {
        return TechnicalVisitRequestMapper.toTechnicalVisitRequest(scheduleDate, scheduleHour)
    }

    open fun rescheduleVisit(osCode: String, technicalVisitRequest: TechnicalVisitRequest): Single<Protocol> {
        return supportRepository.rescheduleTechnicalVisit(osCode, technicalVisitRequest)
    }

    open fun requestTechnicalVisitProtocol(osCode: String, technicalVisitRequest: TechnicalVisitRequest): Single<Protocol> {
        return supportRepository.scheduleTechnicalVisit(osCode, technicalVisitRequest)
    }

    /**
     * Uses the cached equipment data, or an empty EquipmentInfo when none is cached;
     * getEquipmentInfoList below fetches instead.
     */
    open fun getEquipmentInfo() = supportRepository.getEquipmentInfoCached() ?: EquipmentInfo.createEmpty()

    open fun getEquipmentInfoList(): Single<EquipmentInfo> = supportRepository.getEquipmentInfo()

    open fun getToken(): Single<Token> {
        return loginRepository.getToken()
    }

    // Queries from the first to the last day of the current month
    open fun getCurrentMonthConsumption(
        macAddress: String,
        productDescription: String
    ): Single<ResponseBody> {
        // Only the date part is formatted, so the current time of day kept in the calendar does
        // not affect the range.
        val calendar = Calendar.getInstance(BrazilLocaleHolder.brazilLocale)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val formattedFirstDayDate = DateHelper.formatDate(calendar.time, "yyyy-MM-dd")
        // From day 1, adding a month reaches day 1 of the next month and subtracting a day gives
        // the last day of this one; for a 30-day month the range is day 1 to day 30.
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val formattedEndDate = DateHelper.formatDate(calendar.time, "yyyy-MM-dd")
        return supportRepository.getVisitDetails(macAddress, productDescription, formattedFirstDayDate, formattedEndDate)
    }

    open fun scheduleServiceOrder(technicalVisitRequest: TechnicalVisitRequest): Single<ScheduledServiceOrder> {
        // These values must have been stored beforehand; a missing reason is interpolated into the
        // request as the text "null".
        val reason = supportInMemoryService.getReasonSelected()
        val quantitySelected = supportInMemoryService.getQuantitySelected()
        val isDirectSO = supportInMemoryService.getIsDirectSO()
        val autoDiagnostic = getAutoDiagnostic()
        return supportRepository.scheduleServiceOrder(
            ScheduledServiceOrderRequest(
                "${reason?.id}",
                autoDiagnostic.returned,
                autoDiagnostic.diagnosticType,
                quantitySelected,
                isDirectSO,
                technicalVisitRequest
            )
        ).doFinally { clearSchedulingState() }
    }

    /**
     * Placeholder visit where only the order number and SCHEDULED status carry data;
     * createPendingVisit differs only in its status.
     */
    open fun createScheduledVisit(orderNumber: Long) = TechnicalVisit(
        "", "", "", "", "", orderNumber, "", 0, "", true, true, false, "", "",
        SCHEDULED, "", "", false, ""
    )

    open fun createPendingVisit(orderNumber: Long) = TechnicalVisit(
        "", "", "", "", "", orderNumber, "", 0, "", true, true, false, "", "",
        PENDING_SCHEDULE, "", "", false, ""
    )

    open fun withFakeDoor(optionList: List<Reason>): List<Reason> = appendFakeDoorOption(optionList)

    open fun getCsatQuestion(campaignId: String, cityCode: String): Single<CsatQuestion> {
        return supportRepository.getCsatQuestion(campaignId, cityCode)
    }

    // Inserts the fake door option as second item when it is active; on any failure the list is kept as is
    private fun appendFakeDoorOption(list: List<Reason>): List<Reason> = try {
        // A missing or malformed config makes the parse throw or return null, which lands in the
        // catch and keeps the list.
        val fakeDoor = getNeedHelpFakeDoor()
        val updatedList = list.toMutableList()
        if (fakeDoor.active) {
            val fakeDoorOption = createFakeDoorReason(fakeDoor.titleMenu)
            // Index 1 puts the option second, e.g. [A, B] becomes [A, fake door, B]; an empty list
            // throws here and is returned unchanged by the catch.
            updatedList.add(1, fakeDoorOption)
            updatedList
        } else {
            // When inactive, the caller gets its own list back, not the copy.
            list
        }
    } catch (ex: Exception) { list }

    open fun getModemDataConsumption(): Single<List<ModemDataConsumption>> {
        return supportRepository.getModemConsumption()
    }

    open fun getScheduleDates(reasonId: Long): Single<List<ScheduleDate>> {
        return supportRepository.getScheduleDates(reasonId.toString())
    }

    open fun getScheduleDatesByReason(
        reason: String,
        consultType: ConsultType,
    ): Single<List<ScheduleDate>> {
        return supportRepository.getScheduleDatesByConsult(
            reason,
            consultType
        )
    }

    open fun getUptimeTerminalHelpText(): String {
        // A missing config value becomes an empty string, as in getTextoPorte below.
        return remoteConfigRepository.getUptimeTerminalHelpText().orEmpty()
    }

    open fun getTextoPorte(): String{
        return remoteConfigRepository.getTextoPorte().orEmpty()
    }

    /**
     * The link opened for the TV extras guide.
     */
    open fun getRemoteConfigLabel(): String = remoteConfigRepository.getTvVasGuideUrl().orEmpty()

    /**
     * The need-help support text; null or empty when remote config has none.
     */
    open fun getRemoteConfigText(): String? = remoteConfigRepository.getNeedHelpLabel()

    /**
     * Keeps the visits in the session under the same key the repository fills on each fetch.
     */
    open fun saveTechnicalVisits(visits: ArrayList<TechnicalVisit>) {
        sessionManager.putParam("VISITS_CACHE", visits)
    }

    /**
     * Produces "windowBegin: formattedHour", the value trackVisitSchedules stores for scheduled
     * visits.
     */
    fun formatVisitSchedule(visit: TechnicalVisit) = "${visit.windowBegin}: ${visit.formattedHour}"

    open fun saveReason(reason: Reason) {
        supportInMemoryService.saveReason(reason)
    }

    open fun clearReasonSelected() {
        supportInMemoryService.removeReasonSelected()
    }

    open fun clearQuantitySelected() {
        supportInMemoryService.removeQuantitySelected()
    }

    /**
     * Refreshes outages and drops the direct-order flag, quantity, repository session and uptime
     * count; the selected reason survives and needs clearReasonSelected.
     */
    open fun clearSchedulingState() {
        supportRepository.refreshOutages()
        supportInMemoryService.removeIsDirectSO()
        supportInMemoryService.removeQuantitySelected()
        supportRepository.clearSession()
        supportInMemoryService.removeUptimeCount()
    }

    open fun clearCache() {
        supportRepository.resetModemState()
    }

    open fun getContractProduct(): Product? {
        // Null when the session has no contract.
        return sessionManager.contract?.products
    }

    fun trackVisitSchedules(technicalVisitList: ArrayList<TechnicalVisit>) {
        // Every visit writes the same attribute, so the last matching visit wins: [SCHEDULED,
        // PENDING_SCHEDULE] ends as "SEM AGENDAMENTO"; other statuses leave it as it was.
        technicalVisitList.forEach { technicalVisit ->
            when (technicalVisit.status) {
                SCHEDULED -> pinpointImplService.addPinpointAttribute("DataVisitaTecnica", formatVisitSchedule(technicalVisit))
                PENDING_SCHEDULE, UNDER_ANALYSIS ->
                    pinpointImplService.addPinpointAttribute("DataVisitaTecnica", "SEM AGENDAMENTO")
                else -> {}
            }
        }
    }

    open fun updateVisitPinpoint(technicalVisitList: ArrayList<TechnicalVisit>) {
        // The open-visit flag is set first; an empty list then leaves the visit date attribute
        // untouched.
        if (technicalVisitList.isNotEmpty()) {
            pinpointImplService.addPinpointAttribute("VisitaTecnicaAberta", "SIM")
        } else {
            pinpointImplService.addPinpointAttribute("VisitaTecnicaAberta", "NÃO")
        }
        trackVisitSchedules(technicalVisitList)
    }

    open fun updateOutagePinpoint(outageProductList: List<OutageStatus>) {
        if (outageProductList.isNotEmpty()) {
            pinpointImplService.addPinpointAttribute("OutageAberto", "SIM")
            // The product list goes as one attribute, with PHONE renamed "FONE" to match
            // mapProductType and other products sent as their string form.
            pinpointImplService.addPinpointAttribute(
                "ProdutoEmOutage",
                outageProductList.map { if ("${it.outageProducts}" == HelpProductType.PHONE.toString()) "FONE" else "${it.outageProducts}" })
        } else {
            pinpointImplService.addPinpointAttribute("OutageAberto", "NÃO")
            // An empty string clears the product attribute left from an earlier outage.
            pinpointImplService.addPinpointAttribute("ProdutoEmOutage", "")
        }
    }

    open fun setOutageNotification(isOutageFlow: Boolean) {
        supportRepository.setAlertsEnabled(isOutageFlow)
    }

    open fun sendOutageFeed(ticket: String, phoneNumber: String): Completable {
        return supportRepository.sendOutageFeed(
            OutageFeedRequest(
                ticket,
                phoneNumber
            )
        )
    }

    open fun sendCsatAnswer(answer: CsatAnswer, campaignId: String): Single<CsatQuestion> {
        return supportRepository.submitCsatAnswer(
            answer,
            campaignId
        )
    }

    open fun getVisitProtocol(technicalVisit: TechnicalVisit): Single<Protocol> =
        supportRepository.getOutageProtocol(technicalVisit.code.toString())

    open fun updateOutageFeed(ticket: String, phoneNumber: String): Completable {
        return supportRepository.updateOutageFeed(
            ticket,
            UpdateOutageFeedRequest(
                phoneNumber
            )
        )
    }

    open fun fetchOutageFeed(): Completable {
        return supportRepository.clearOutageCache()
    }

    open fun hasOpenAccess(): Boolean = supportRepository.isOutageActive()

    open fun sendSpeedTest(speedTestData: SpeedTestData): Completable {
        return supportRepository.saveSpeedTest(speedTestData)
    }

    open fun getRecommendation(): Single<Recommendation> {
        return supportRepository.getRecommendation()
    }

    open fun checkEligibility(): Single<Boolean> {
        return supportRepository.getAvailability()
    }

    open fun isBlankText(value: String?): Boolean {
        // Null or empty gives true; any other value gives whatever isPrintableAscii reports for
        // it.
        return if (value == null || value.isEmpty()) true else value.isPrintableAscii()
    }

    fun getNeedHelpFakeDoor(): NeedHelpFakeDoor =
        Gson().fromJson(remoteConfigRepository.getFakeDoorOptions(), NeedHelpFakeDoor::class.java)

    /**
     * Fixed id 999 and the FAKE_DOOR tag identify this option among the loaded reasons; it is an
     * OPTION component with the flag set to true.
     */
    private fun createFakeDoorReason(titleMenu: String): Reason = Reason(
        999,
        titleMenu,
        "",
        "",
        FlowTag.FAKE_DOOR,
        "",
        0.0,
        ComponentType.OPTION,
        true
    )

    open fun getReasons(type: String, product: HelpProductType?): Single<List<Reason>> {
        // A null product becomes the text "null", which mapProductType passes through unchanged.
        return supportRepository.getReasons(
            type,
            mapProductType(product.toString())
        )
    }

    open fun getReasonOptions(id: Int, productType: String): Single<List<Reason>> {
        return supportRepository.getReasonsByType(
            id,
            productType
        )
    }

    open fun validateCode(codeType: String, product: String): Single<ValidateResponse> {
        // Applies the same product mapping as getReasons before validation.
        return supportRepository.validateSchedule(
            codeType,
            mapProductType(product)
        )
    }

    open fun updateModemSettings(modemRequest: ModemSettingsRequest, modem: Modem): Completable {
        // The modem's model and MAC address identify the target device for the settings request.
        return supportRepository.updateModemSettings(
            modem.model,
            modem.macAddress,
            modemRequest
        )
    }

    open fun getModems(): Single<List<Modem>> = supportRepository.getModems()

    open fun getSelectedReason(): Reason? = supportInMemoryService.getReasonSelected()

    // PHONE is sent as "FONE" and ALL falls back to INTERNET
    fun mapProductType(paramProductType: String): String {
        return when (paramProductType) {
            HelpProductType.PHONE.toString() -> "FONE"
            HelpProductType.ALL.toString() -> HelpProductType.INTERNET.toString()
            else -> paramProductType
        }
    }

    open fun parseValidateResponse(jsonBody: String?): ValidateResponse {
        // A null body makes Gson return null, and the title access below then throws
        // NullPointerException.
        val validateResponse = Gson().fromJson(jsonBody, ValidateResponse::class.java)
        // Missing title or description are filled from string resources on the parsed object
        // itself, so the screen always has text.
        if (validateResponse.title.isNullOrEmpty()) {
            validateResponse.title =
                resources.getString(R.string.need_help_default_outage_title)
        }
        if (validateResponse.description.isNullOrEmpty()) {
            validateResponse.description =
                resources.getString(R.string.need_help_default_outage_sub_title)
        }
        return validateResponse
    }

    open fun getBroadbandLimit(macAddress: String): Single<BroadbandLimitData> {
        return supportRepository.getBroadbandLimit(macAddress)
    }

    // Queries from one year ago until today
    open fun getMonthlyConsumption(addressCode: String): Single<MonthlyConsumptionData> {
        // Uses the default locale, unlike getCurrentMonthConsumption.
        val endCalendar = Calendar.getInstance()
        // The end date is formatted before the calendar is moved back, since both dates come from
        // the same instance.
        val endDate = DateHelper.formatDate(endCalendar.time, "yyyy-MM-dd")
        // Subtracting one year from today gives the start, so the range covers the past twelve
        // months up to today.
        endCalendar.add(Calendar.YEAR, -1)
        val startDate = DateHelper.formatDate(endCalendar.time, "yyyy-MM-dd")
        return supportRepository.getMonthlyConsumption(addressCode, startDate, endDate)
    }

    fun buildDefaultReason(): Reason {
        // An INCONCLUSIVE LIST reason with one install option; withFakeDoor places the fake door
        // second when active, giving [install option, fake door].
        return Reason(
            0,
            "",
            "",
            "",
            FlowTag.INCONCLUSIVE,
            "",
            0.0,
            ComponentType.LIST,
            true,
            "",
            icon = null,
            options = withFakeDoor(
                listOf(
                    Reason(
                        0,
                        "Quero instalar meu produto",
                        "",
                        "",
                        FlowTag.TV_VAS,
                        "",
                        0.0,
                        ComponentType.OPTION,
                        true,
                        "",
                        icon = null
                    )
                )
            )
        )
    }

    companion object
}
