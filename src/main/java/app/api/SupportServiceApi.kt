/*
 * Declares the support layer: auto-diagnostics, equipment and modems, consumption, outages,
 * technical visits, scheduling and satisfaction surveys. Most calls are RxJava Single or
 * Completable requests. A few cached reads (autoDiagnostic, getEquipmentInfoCached,
 * isOutageActive) and plain commands such as refreshOutages, resetModemState and clearSession run
 * synchronously. Whether a reactive fetch fills the matching cached value is left to the
 * implementation.
 */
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
     * The result comes back through io.reactivex.Single; the autoDiagnostic property below is read
     * synchronously instead.
     */
    public fun runAutoDiagnostic(): io.reactivex.Single<AutoDiagnostic>

    /**
     * Nullable, so reading it before any value exists must be handled by the caller.
     */
    public val autoDiagnostic: AutoDiagnostic?

    public fun getEquipmentInfo(): io.reactivex.Single<EquipmentInfo>

    /**
     * Synchronous and nullable counterpart of getEquipmentInfo; a null result means the caller has
     * to fall back to the reactive fetch.
     */
    public fun getEquipmentInfoCached(): EquipmentInfo?

    public fun getModems(): io.reactivex.Single<List<Modem>>

    public fun resetModemState()

    public fun getModemConsumption(): io.reactivex.Single<List<ModemDataConsumption>>

    /**
     * startDate and endDate are plain strings, so no date type or ordering check applies at this
     * boundary.
     */
    public fun getMonthlyConsumption(
        lineId: String,
        startDate: String,
        endDate: String,
    ): io.reactivex.Single<MonthlyConsumptionData>

    /**
     * Returns Completable, so a caller learns only whether the update succeeded, not any resulting
     * modem state.
     */
    public fun updateModemSettings(
        modemId: String,
        visitId: String,
        request: ModemSettingsRequest,
    ): io.reactivex.Completable

    public fun getOutageProtocol(id: String): io.reactivex.Single<Protocol>

    public fun getRecommendation(): io.reactivex.Single<Recommendation>

    public fun getProductsPoints(): io.reactivex.Single<List<ProductsPoints>>

    public fun getOutageStatuses(): io.reactivex.Single<List<OutageStatus>>

    public fun getReasons(visitId: String, protocol: String): io.reactivex.Single<List<Reason>>

    /**
     * Returns Completable, while refreshOutages below returns Unit and gives callers no completion
     * or error signal.
     */
    public fun clearOutageCache(): io.reactivex.Completable

    public fun saveSpeedTest(speedTest: SpeedTestData): io.reactivex.Completable

    public fun updateOutageFeed(
        feedId: String,
        request: UpdateOutageFeedRequest,
    ): io.reactivex.Completable

    /**
     * category is an Int while type is a String; getReasons above instead selects by visitId and
     * protocol.
     */
    public fun getReasonsByType(
        category: Int,
        type: String,
    ): io.reactivex.Single<List<Reason>>

    public fun refreshOutages()

    /**
     * Answers synchronously, unlike most methods here, which return io.reactivex.Single or io.reactivex.Completable.
     */
    public fun isOutageActive(): Boolean

    public fun setAlertsEnabled(enabled: Boolean)

    public fun scheduleTechnicalVisit(
        productId: String,
        request: TechnicalVisitRequest,
    ): io.reactivex.Single<Protocol>

    /**
     * Returns a raw OkHttp ResponseBody rather than a model. The caller parses the body and must
     * close it after reading to release the connection.
     */
    public fun getVisitDetails(
        companyCode: String,
        branchCode: String,
        contractId: String,
        lineId: String,
    ): io.reactivex.Single<okhttp3.ResponseBody>

    /**
     * Looks up dates by visitId; getScheduleDatesByConsult does the same by ticketId and
     * ConsultType.
     */
    public fun getScheduleDates(visitId: String): io.reactivex.Single<List<ScheduleDate>>

    public fun rescheduleTechnicalVisit(
        visitId: String,
        request: TechnicalVisitRequest,
    ): io.reactivex.Single<Protocol>

    /**
     * Emits a mutable ArrayList, so changes a caller makes to it could affect other holders of the
     * same list.
     */
    public fun getTechnicalVisits(): io.reactivex.Single<ArrayList<TechnicalVisit>>

    public fun getBroadbandLimit(lineId: String): io.reactivex.Single<BroadbandLimitData>

    /**
     * Takes separate visitId and shiftId strings and returns a ValidateResponse, unlike
     * ScheduleValidationService, which takes one request object.
     */
    public fun validateSchedule(
        visitId: String,
        shiftId: String,
    ): io.reactivex.Single<ValidateResponse>

    public fun getAvailability(): io.reactivex.Single<Boolean>

    public fun scheduleServiceOrder(request: ScheduledServiceOrderRequest): io.reactivex.Single<ScheduledServiceOrder>

    public fun getCsatQuestion(
        lineId: String,
        productId: String,
    ): io.reactivex.Single<CsatQuestion>

    /**
     * Returns a CsatQuestion rather than a plain confirmation, so the caller receives question
     * data back after answering.
     */
    public fun submitCsatAnswer(
        request: CsatAnswer,
        questionId: String,
    ): io.reactivex.Single<CsatQuestion>

    public fun sendOutageFeed(request: OutageFeedRequest): io.reactivex.Completable

    public fun clearSession()

    public fun getScheduleDatesByConsult(
        ticketId: String,
        consultType: ConsultType,
    ): io.reactivex.Single<List<ScheduleDate>>
}
