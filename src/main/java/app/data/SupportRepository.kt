/*
 * Serves the support features by calling three TechnicianApi instances and
 * BroadbandConsumptionApi, turning data models into domain models with the injected mappers and
 * map functions. Each remote Single or Completable ends in either toSingleF0/toRequestF0 with
 * privateEndpointService or toSingleR/toRequestR with endpointService, and mapping runs before
 * that wrapper, so mapping errors pass through it too. Local state lives in two places:
 * PreferencesStorage holds a flag and JSON snapshots read back through Gson type tokens, and
 * SessionManager receives the outage and visit lists after each successful fetch.
 */
package app.data

import io.reactivex.Completable
import io.reactivex.Single
import app.api.SupportServiceApi
import app.auth.AuthTokenRefresher
import app.auth.RxErrorHandler
import app.manager.SessionManager
import app.mapper.EquipmentInfoMapper
import app.mapper.GenericMapper
import app.mapper.ModemConsumptionMapper
import app.mapper.ModemMapper
import app.mapper.OutageStatusMapper
import app.mapper.ProductsPointsMapper
import app.mapper.ProtocolMapper
import app.mapper.ReasonMapper
import app.mapper.ScheduleDateMapper
import app.mapper.ScheduledServiceOrderMapper
import app.mapper.TechnicalVisitMapper
import app.network3.BroadbandConsumptionApi
import app.network3.TechnicianApi
import app.persistence.PreferencesStorage
import app.service.ext.toRequestF0
import app.service.ext.toRequestR
import app.service.ext.toSingleF0
import app.service.ext.toSingleR
import br.com.quaroro.netapp.data.model.BroadbandLimitData
import br.com.quaroro.netapp.data.model.DataNotFoundException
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
import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * Holds no mutable state of its own; every result comes from the injected APIs, the preferences
 * store or the session manager. Three TechnicianApi instances are injected, and each method picks
 * one explicitly, so swapping constructor arguments changes which client a call uses.
 */
class SupportRepository(
    private val gson: Gson,
    private val endpointService: RxErrorHandler,
    private val privateEndpointService: AuthTokenRefresher,
    private val scheduleDateMapper: ScheduleDateMapper,
    private val modemMapper: ModemMapper,
    private val outageMapper: OutageStatusMapper,
    private val technicalVisitMapper: TechnicalVisitMapper,
    private val protocolMapper: ProtocolMapper,
    private val serviceOrderMapper: GenericMapper,
    private val scheduledServiceOrderMapper: ScheduledServiceOrderMapper,
    private val reasonMapper: ReasonMapper,
    private val productsPointsMapper: ProductsPointsMapper,
    private val persistenceService: PreferencesStorage,
    private val sessionManager: SessionManager,
    private val privateApiGeeSupportService: TechnicianApi,
    private val broadbandCapService: BroadbandConsumptionApi,
    private val equipmentInfoMapper: EquipmentInfoMapper,
    private val modemDataConsumptionMapper: ModemConsumptionMapper,
    private val privateApiGeeCamelCaseSupportService: TechnicianApi,
    private val privateApiGeeWithoutInterceptorSupportService: TechnicianApi
) : SupportServiceApi {

    companion object {
        /**
         * Preference key for the stored auto-diagnostic, read by autoDiagnostic and
         * removed by refreshOutages.
         */
        private const val SHARED_AUTO_DIAGNOSTIC = "SHARED_AUTO_DIAGNOSTIC"
        /**
         * Key of the equipment snapshot read by getEquipmentInfoCached and removed by
         * clearSession; no method here writes it.
         */
        private const val SHARED_EQUIPMENT_INFO = "SHARED_EQUIPMENT_INFO"
        /**
         * Boolean key shared by isOutageActive, setAlertsEnabled and resetModemState, so all three
         * act on the same stored flag.
         */
        private const val VERIFY_INCENTIVE = "VERIFY_INCENTIVE"
        /**
         * SessionManager key under which getTechnicalVisits stores the mapped visit list.
         */
        private const val VISITS_CACHE = "VISITS_CACHE"

        /**
         * Sent as the source argument of getTechnicalVisits.
         */
        private const val SOURCE = "vt-android"

        /**
         * SessionManager key under which getOutageStatuses stores the mapped outage list.
         */
        private const val OUTAGE_CACHE = "OUTAGE_CACHE"
    }

    /**
     * Makes no network call: it starts from Single.just(true) and only passes that through
     * toSingleR with endpointService.
     */
    override fun getAvailability(): Single<Boolean> =
        Single.just(true).toSingleR(endpointService)

    /**
     * Reads the property once into a local so the null check and the emitted value use the same
     * deserialized object; a null becomes a DataNotFoundException error instead of a value.
     */
    override fun runAutoDiagnostic(): Single<AutoDiagnostic> {
        val autoDiagnostic = autoDiagnostic

        return if (autoDiagnostic == null) {
            Single.error(DataNotFoundException())
        } else {
            Single.just(autoDiagnostic)
        }
    }

    override val autoDiagnostic: AutoDiagnostic?
        get() {
        // Deserializes on every access, so each read returns a fresh object and reflects the
        // latest stored JSON.
        val jsonValueType = persistenceService.getString(
            SHARED_AUTO_DIAGNOSTIC,
            ""
        )

        // The type token carries the AutoDiagnostic type to Gson; the declared result is nullable,
        // and runAutoDiagnostic relies on that to detect a missing diagnostic.
        return gson.fromJson<AutoDiagnostic>(jsonValueType, AutoDiagnosticTypeToken().type)
    }

    /**
     * Only deletes the stored auto-diagnostic; later autoDiagnostic reads depend on whatever is
     * stored under that key.
     */
    override fun refreshOutages() {
        persistenceService.remove(SHARED_AUTO_DIAGNOSTIC)
    }

    /**
     * The mapping goes through EquipmentInfoMapFunction; the result is not written to
     * SHARED_EQUIPMENT_INFO here, so getEquipmentInfoCached does not see it.
     */
    override fun getEquipmentInfo() : Single<EquipmentInfo> =
        privateApiGeeSupportService
            .getEquipmentInfo()
            .map(EquipmentInfoMapFunction(equipmentInfoMapper))
            .toSingleF0(privateEndpointService)

    /**
     * Same pattern as autoDiagnostic but for the equipment snapshot, returned directly without a
     * Single wrapper.
     */
    override fun getEquipmentInfoCached(): EquipmentInfo? {
        val jsonValueType = persistenceService.getString(
            SHARED_EQUIPMENT_INFO,
            ""
        )

        return gson.fromJson<EquipmentInfo>(jsonValueType, EquipmentInfoTypeToken().type)
    }

    /**
     * Only the equipment snapshot is removed; the diagnostic, the flag and the SessionManager
     * caches stay as they are.
     */
    override fun clearSession() {
        persistenceService.remove(SHARED_EQUIPMENT_INFO)
    }

    /**
     * Removing the key makes isOutageActive fall back to the false default it passes to
     * getBoolean.
     */
    override fun resetModemState() {
        persistenceService.remove(VERIFY_INCENTIVE)
    }

    /**
     * Reads the same key that setAlertsEnabled writes, so enabling alerts makes this report true.
     */
    override fun isOutageActive(): Boolean = persistenceService.getBoolean(VERIFY_INCENTIVE, false)

    override fun setAlertsEnabled(enabled: Boolean) {
        persistenceService.putBoolean(VERIFY_INCENTIVE, enabled)
    }

    /**
     * A null cachedToken is sent as an empty string rather than failing here.
     */
    override fun getRecommendation(): Single<Recommendation> =
        privateApiGeeSupportService
            .getRecommendation(sessionManager.cachedToken.orEmpty())
            .toSingleF0(privateEndpointService)

    /**
     * doOnSuccess runs after the mapping, so SessionManager stores the domain list, and only on
     * success; an error leaves the previous cached value in place.
     */
    override fun getOutageStatuses(): Single<List<OutageStatus>> =
        privateApiGeeSupportService
            .getOutageStatuses()
            .map(OutageStatusMapFunction(outageMapper))
            .doOnSuccess { sessionManager.putParam(OUTAGE_CACHE, it) }
            .toSingleF0(privateEndpointService)

    /**
     * Uses toRequestR with endpointService rather than the private handler used by most calls on
     * this API.
     */
    override fun clearOutageCache(): Completable =
        privateApiGeeSupportService.clearOutageCache().toRequestR(endpointService)

    /**
     * The protocol response is converted by ProtocolMapper.toProtocol, the same mapping used by
     * the visit scheduling calls.
     */
    override fun getOutageProtocol(osCode: String) : Single<Protocol> =
        privateApiGeeSupportService
            .getOutageProtocol(osCode)
            .map(protocolMapper::toProtocol)
            .toSingleF0(privateEndpointService)

    /**
     * The products-points list is converted as a whole through ProductsPointsMapFunction.
     */
    override fun getProductsPoints() : Single<List<ProductsPoints>> =
        privateApiGeeSupportService
            .getProductsPoints()
            .map(ProductsPointsMapFunction(productsPointsMapper))
            .toSingleF0(privateEndpointService)

    /**
     * Sends the request unchanged and converts the reply through ScheduledServiceOrderMapper.
     */
    override fun scheduleServiceOrder(
        scheduledServiceOrderRequest: ScheduledServiceOrderRequest
    ): Single<ScheduledServiceOrder> {
        return privateApiGeeSupportService
            .scheduleServiceOrder(scheduledServiceOrderRequest)
            .map(scheduledServiceOrderMapper::toScheduledServiceOrder)
            .toSingleF0(privateEndpointService)
    }

    /**
     * Wrapped with toSingleR and endpointService, unlike most other private API calls here.
     */
    override fun getModems(): Single<List<Modem>> =
        privateApiGeeSupportService.getModems()
            .map(ModemMapFunction(modemMapper))
            .toSingleR(endpointService)

    /**
     * Maps the whole consumption list in one step and, like getModems, ends in toSingleR with
     * endpointService.
     */
    override fun getModemConsumption(): Single<List<ModemDataConsumption>> =
        privateApiGeeSupportService.getModemConsumption()
            .map(ModemConsumptionMapFunction(modemDataConsumptionMapper))
            .toSingleR(endpointService)

    /**
     * The only call that goes through privateApiGeeWithoutInterceptorSupportService; the reply is
     * returned without mapping.
     */
    override fun validateSchedule(codeType: String, product: String): Single<ValidateResponse> {
        return privateApiGeeWithoutInterceptorSupportService.validateSchedule(codeType, product)
            .toSingleF0(privateEndpointService)
    }

    /**
     * Completable result; the request body is passed to the API unchanged.
     */
    override fun sendOutageFeed(outageFeedRequest: OutageFeedRequest): Completable =
        privateApiGeeSupportService.sendOutageFeed(outageFeedRequest).toRequestF0(privateEndpointService)

    /**
     * orEmpty turns a null mapper result into an empty list, because an Rx map step that returns
     * null fails the stream instead of emitting.
     */
    override fun getReasons(type : String, product : String) : Single<List<Reason>> =
        privateApiGeeSupportService
            .getReasons(type, product)
            .map { reasonMapper.map(it).orEmpty() }
            .toSingleF0(privateEndpointService)

    /**
     * Caching happens in doOnSuccess before toSingleF0, so VISITS_CACHE is set only when the
     * request and the mapping both succeed.
     */
    override fun getTechnicalVisits(): Single<ArrayList<TechnicalVisit>> {
        return privateApiGeeSupportService
            .getTechnicalVisits(SOURCE)
            .map { technicalVisitData ->
                technicalVisitMapper.toTechnicalVisits(technicalVisitData)
            }
            .doOnSuccess { technicalVisits ->
                sessionManager.putParam(VISITS_CACHE, technicalVisits)
            }
            .toSingleF0(privateEndpointService)
    }

    /**
     * The response is copied into a new MutableList before sorting, so the received list itself is
     * never reordered.
     */
    override fun getScheduleDates(osCode: String): Single<List<ScheduleDate>> =
        privateApiGeeSupportService.getScheduleDates(osCode)
            // Orders the dates chronologically before mapping them
            .map { scheduleDateData ->
                MutableList(scheduleDateData.size) { index ->
                    scheduleDateData[index]
                }.apply {
                    // sortWith is stable, so dates that parse as equal keep their response order;
                    // each comparison parses both strings again.
                    sortWith(ScheduleDateOrderComparator())
                }
            }
            .map<List<ScheduleDate>>(scheduleDateMapper::toScheduleDates)
            .toSingleF0(privateEndpointService)

    /**
     * Same null-to-empty handling as getReasons, but filtered by a numeric reason type.
     */
    override fun getReasonsByType(
        reasonType: Int,
        productType: String
    ): Single<List<Reason>> {
        return privateApiGeeSupportService
            .getReasonsByType(reasonType, productType)
            .map { reasonMapper.map(it).orEmpty() }
            .toSingleF0(privateEndpointService)
    }

    /**
     * consultType is sent as its toString() value, so renaming its string form changes the
     * request.
     */
    override fun getScheduleDatesByConsult(osCode: String, consultType: ConsultType): Single<List<ScheduleDate>> =
        privateApiGeeSupportService.getScheduleDatesByConsult(osCode, consultType.toString())
            // Orders the dates chronologically before mapping them
            .map {
                // Same copy-then-sort pattern as getScheduleDates, using
                // ScheduleDateSortComparator; for example, response order [15th, 3rd, 9th] of one
                // month becomes [3rd, 9th, 15th].
                MutableList(it.size) { index -> it[index] }.also { schedules ->
                    schedules.sortWith(ScheduleDateSortComparator())
                }
            }
            .map<List<ScheduleDate>>(scheduleDateMapper::toScheduleDates)
            .toSingleF0(privateEndpointService)

    /**
     * Creates a visit for the order code and converts the reply into a Protocol.
     */
    override fun scheduleTechnicalVisit(
        osCode: String,
        technicalVisitRequest: TechnicalVisitRequest
    ): Single<Protocol> {
        return privateApiGeeSupportService
            .scheduleTechnicalVisit(osCode, technicalVisitRequest)
            .map(protocolMapper::toProtocol)
            .toSingleF0(privateEndpointService)
    }

    /**
     * Same flow as scheduleTechnicalVisit but calls the reschedule endpoint.
     */
    override fun rescheduleTechnicalVisit(
        osCode: String,
        technicalVisitRequest: TechnicalVisitRequest
    ): Single<Protocol> {
        return privateApiGeeSupportService
            .rescheduleTechnicalVisit(osCode, technicalVisitRequest)
            .map(protocolMapper::toProtocol)
            .toSingleF0(privateEndpointService)
    }

    /**
     * routerModel and macAddress are passed to the API with the settings body; the result is
     * wrapped with toRequestR and endpointService.
     */
    override fun updateModemSettings(
        routerModel: String,
        macAddress: String,
        modem: ModemSettingsRequest
    ): Completable =
        privateApiGeeSupportService
            .updateModemSettings(routerModel, macAddress, modem)
            .toRequestR(endpointService)

    /**
     * Returns the consolidated consumption data model as received, with no mapper step.
     */
    override fun getMonthlyConsumption(
        addressCode: String,
        initialDate: String,
        finalDate: String
    ): Single<MonthlyConsumptionData> =
        broadbandCapService.getConsolidatedConsumption(addressCode, initialDate, finalDate)
            .toSingleF0(privateEndpointService)

    /**
     * Chains two calls: the detailed consumption fetched for the date range becomes the input of
     * the PDF download, and productDescription is used only in that second call. If the first call
     * fails, flatMap never starts the download.
     */
    override fun getVisitDetails(
        addressCode: String,
        productDescription: String,
        initialDate: String,
        finalDate: String
    ): Single<ResponseBody> =
        broadbandCapService.getDetailedConsumption(addressCode, initialDate, finalDate)
            .flatMap { dailyConsumptionData ->
                broadbandCapService.downloadDetailedConsumptionPdf(
                    addressCode,
                    productDescription,
                    dailyConsumptionData
                )
            }.toSingleF0(privateEndpointService)

    /**
     * Uses the camel-case TechnicianApi instance, as submitCsatAnswer does.
     */
    override fun getCsatQuestion(campaignId: String, cityCode: String): Single<CsatQuestion> =
        privateApiGeeCamelCaseSupportService.getCsatQuestion(campaignId, cityCode)
            .toSingleF0(privateEndpointService)

    /**
     * The API takes campaignId first, so the arguments are passed in the reverse of this method's
     * order.
     */
    override fun submitCsatAnswer(answer: CsatAnswer, campaignId: String): Single<CsatQuestion> =
        privateApiGeeCamelCaseSupportService.submitCsatAnswer(campaignId, answer)
            .toSingleF0(privateEndpointService)

    /**
     * Returns the limit data model from BroadbandConsumptionApi without mapping.
     */
    override fun getBroadbandLimit(macAddress: String): Single<BroadbandLimitData> =
        broadbandCapService.getBroadbandLimit(macAddress).toSingleF0(privateEndpointService)

    /**
     * Sends the speed-test data unchanged and completes without a value.
     */
    override fun saveSpeedTest(speedTestData: SpeedTestData): Completable =
        privateApiGeeSupportService.saveSpeedTest(speedTestData).toRequestF0(privateEndpointService)

    /**
     * The ticket identifies the feed entry to update, and the request body is passed through
     * unchanged.
     */
    override fun updateOutageFeed(ticket: String, updateOutageFeedRequest: UpdateOutageFeedRequest): Completable =
        privateApiGeeSupportService.updateOutageFeed(ticket, updateOutageFeedRequest).toRequestF0(privateEndpointService)
}
