package app.api

import br.com.quaroro.netapp.data.model.BroadbandLimitData
import br.com.quaroro.netapp.data.model.MonthlyConsumptionData
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.data.model.request.OutageFeedRequest
import br.com.quaroro.netapp.data.model.request.ScheduledServiceOrderRequest
import br.com.quaroro.netapp.data.model.request.TechnicalVisitRequest
import br.com.quaroro.netapp.data.model.request.UpdateOutageFeedRequest
import br.com.quaroro.netapp.domain.model.AutoDiagnostic
import br.com.quaroro.netapp.domain.model.ConsultType
import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.domain.model.ModemDataConsumption
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.domain.model.ProductsPoints
import br.com.quaroro.netapp.domain.model.Protocol
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.Recommendation
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduledServiceOrder
import br.com.quaroro.netapp.domain.model.SpeedTestData
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.domain.model.ValidateResponse
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion

/**
 * API for diagnostics, equipment, outages and technical visits.
 */
public interface SupportServiceApi {

    /**
     * The result comes back through ak.s_2; the autoDiagnostic property below is read
     * synchronously instead.
     */
    public fun runAutoDiagnostic(): ak.s_2<AutoDiagnostic>

    /**
     * Nullable, so readers must handle the case where no diagnostic is held.
     */
    public val autoDiagnostic: AutoDiagnostic?

    public fun getEquipmentInfo(): ak.s_2<EquipmentInfo>

    /**
     * A synchronous, nullable counterpart to getEquipmentInfo, so callers must handle a missing
     * value.
     */
    public fun getEquipmentInfoCached(): EquipmentInfo?

    public fun getModems(): ak.s_2<List<Modem>>

    /**
     * Returns nothing, so completion or failure cannot be observed through the return value.
     */
    public fun resetModemState()

    public fun getModemConsumption(): ak.s_2<List<ModemDataConsumption>>

    /**
     * startDate and endDate are plain strings; this signature applies no date type or range check.
     */
    public fun getMonthlyConsumption(
        lineId: String,
        startDate: String,
        endDate: String,
    ): ak.s_2<MonthlyConsumptionData>

    public fun updateModemSettings(
        modemId: String,
        visitId: String,
        request: ModemSettingsRequest,
    ): ak.b_2

    public fun getOutageProtocol(id: String): ak.s_2<Protocol>

    public fun getRecommendation(): ak.s_2<Recommendation>

    public fun getProductsPoints(): ak.s_2<List<ProductsPoints>>

    public fun getOutageStatuses(): ak.s_2<List<OutageStatus>>

    public fun getReasons(visitId: String, protocol: String): ak.s_2<List<Reason>>

    public fun clearOutageCache(): ak.b_2

    public fun saveSpeedTest(speedTest: SpeedTestData): ak.b_2

    public fun updateOutageFeed(
        feedId: String,
        request: UpdateOutageFeedRequest,
    ): ak.b_2

    /**
     * category is an Int while type is a String; the two are not interchangeable.
     */
    public fun getReasonsByType(
        category: Int,
        type: String,
    ): ak.s_2<List<Reason>>

    public fun refreshOutages()

    /**
     * Answers synchronously, unlike most methods here, which return ak.s_2 or ak.b_2.
     */
    public fun isOutageActive(): Boolean

    public fun setAlertsEnabled(enabled: Boolean)

    public fun scheduleTechnicalVisit(
        productId: String,
        request: TechnicalVisitRequest,
    ): ak.s_2<Protocol>

    /**
     * All four identifiers are required strings, and none has a default.
     */
    public fun getVisitDetails(
        companyCode: String,
        branchCode: String,
        contractId: String,
        lineId: String,
    ): ak.s_2<mm.e0_2>

    public fun getScheduleDates(visitId: String): ak.s_2<List<ScheduleDate>>

    public fun rescheduleTechnicalVisit(
        visitId: String,
        request: TechnicalVisitRequest,
    ): ak.s_2<Protocol>

    /**
     * Typed as ArrayList rather than List, so the declared result is mutable.
     */
    public fun getTechnicalVisits(): ak.s_2<ArrayList<TechnicalVisit>>

    public fun getBroadbandLimit(lineId: String): ak.s_2<BroadbandLimitData>

    public fun validateSchedule(
        visitId: String,
        shiftId: String,
    ): ak.s_2<ValidateResponse>

    public fun getAvailability(): ak.s_2<Boolean>

    public fun scheduleServiceOrder(request: ScheduledServiceOrderRequest): ak.s_2<ScheduledServiceOrder>

    public fun getCsatQuestion(
        lineId: String,
        productId: String,
    ): ak.s_2<CsatQuestion>

    /**
     * Returns a CsatQuestion, the same type getCsatQuestion yields, not a separate answer type.
     */
    public fun submitCsatAnswer(
        request: CsatAnswer,
        questionId: String,
    ): ak.s_2<CsatQuestion>

    public fun sendOutageFeed(request: OutageFeedRequest): ak.b_2

    /**
     * Like resetModemState and refreshOutages, this returns nothing for callers to check.
     */
    public fun clearSession()

    /**
     * Takes a ConsultType instead of the visitId used by getScheduleDates.
     */
    public fun getScheduleDatesByConsult(
        ticketId: String,
        consultType: ConsultType,
    ): ak.s_2<List<ScheduleDate>>
}
