package app.data

import ak.b_2
import ak.s_2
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
import app.network3.PrivateApiGeeService
import app.persistence.PreferencesStorage
import app.service.ext.request
import app.service.ext.schedule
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
import mm.e0_2

/**
 * Support data source that combines remote calls with values kept in PreferencesStorage and the
 * session; three service clients are injected separately and each call below picks one.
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
    private val privateApiGeeSupportService: PrivateApiGeeService,
    private val broadbandCapService: BroadbandConsumptionApi,
    private val equipmentInfoMapper: EquipmentInfoMapper,
    private val modemDataConsumptionMapper: ModemConsumptionMapper,
    private val privateApiGeeCamelCaseSupportService: PrivateApiGeeService,
    private val privateApiGeeWithoutInterceptorSupportService: PrivateApiGeeService
) : SupportServiceApi {

    companion object {
        /**
         * Preference key for the stored auto-diagnostic, read by getAutoDiagnosisResponse and
         * removed by refreshOutages.
         */
        private const val SHARED_AUTO_DIAGNOSTIC = "SHARED_AUTO_DIAGNOSTIC"
        private const val SHARED_EQUIPMENT_INFO = "SHARED_EQUIPMENT_INFO"
        /**
         * One boolean preference shared by resetModemState, isOutageActive and setAlertsEnabled,
         * so changing it through any of them changes all three.
         */
        private const val VERIFY_INCENTIVE = "VERIFY_INCENTIVE"
        private const val VISITS_CACHE = "VISITS_CACHE"

        /**
         * Sent as the source argument when fetching technical visits.
         */
        private const val SOURCE = "vt-android"

        private const val OUTAGE_CACHE = "OUTAGE_CACHE"
    }

    /**
     * Always emits true and makes no network request.
     */
    override fun getAvailability(): s_2<Boolean> =
        s_2.p(true).schedule(endpointService)

    /**
     * Reads only the stored value, so a missing entry becomes a DataNotFoundException error
     * instead of a null.
     */
    override fun runAutoDiagnostic(): s_2<AutoDiagnostic> {
        val autoDiagnostic = getAutoDiagnosisResponse()

        return if (autoDiagnostic == null) {
            s_2.k(DataNotFoundException())
        } else {
            s_2.p(autoDiagnostic)
        }
    }

    /**
     * Returns whatever Gson parses from the stored JSON, so callers must handle null.
     */
    override fun getAutoDiagnosisResponse(): AutoDiagnostic? {
        val jsonValueType = persistenceService.getString(
            SHARED_AUTO_DIAGNOSTIC,
            ""
        )

        // The TypeToken subclass keeps the AutoDiagnostic type available to Gson at runtime.
        return gson.fromJson<AutoDiagnostic>(jsonValueType, AutoDiagnosticTypeToken().type)
    }

    /**
     * Removes only the stored auto-diagnostic; outage data kept in the session under OUTAGE_CACHE
     * is left as it is.
     */
    override fun refreshOutages() {
        persistenceService.remove(SHARED_AUTO_DIAGNOSTIC)
    }

    override fun getEquipmentInfo() : s_2<EquipmentInfo> =
        privateApiGeeSupportService
            .getEquipmentInfo()
            .q(EquipmentInfoMapFunction(equipmentInfoMapper))
            .schedule(privateEndpointService)

    /**
     * Reads only the stored JSON and never calls the network; the result may be null.
     */
    override fun getEquipmentInfoCached(): EquipmentInfo? {
        val jsonValueType = persistenceService.getString(
            SHARED_EQUIPMENT_INFO,
            ""
        )

        return gson.fromJson<EquipmentInfo>(jsonValueType, EquipmentInfoTypeToken().type)
    }

    /**
     * Removes only the stored equipment info; other preference keys stay.
     */
    override fun clearSession() {
        persistenceService.remove(SHARED_EQUIPMENT_INFO)
    }

    /**
     * Removing the key makes isOutageActive fall back to its default of false.
     */
    override fun resetModemState() {
        persistenceService.remove(VERIFY_INCENTIVE)
    }

    override fun isOutageActive(): Boolean = persistenceService.getBoolean(VERIFY_INCENTIVE, false)

    override fun setAlertsEnabled(enabled: Boolean) {
        persistenceService.putBoolean(VERIFY_INCENTIVE, enabled)
    }

    /**
     * A null cached token is sent as "" rather than null.
     */
    override fun getRecommendation(): s_2<Recommendation> =
        privateApiGeeSupportService
            .getRecommendation(sessionManager.getCachedToken().orEmpty())
            .schedule(privateEndpointService)

    /**
     * The outage list is also put into the session under OUTAGE_CACHE, so the session copy changes
     * with every fetch.
     */
    override fun fetchOutages(): s_2<List<OutageStatus>> =
        privateApiGeeSupportService
            .getOutageStatuses()
            .q(OutageStatusMapFunction(outageMapper))
            .j { sessionManager.putParam(OUTAGE_CACHE, it) }
            .schedule(privateEndpointService)

    /**
     * Scheduled through endpointService, unlike most calls on this client, which use
     * privateEndpointService.
     */
    override fun clearOutageCache(): b_2 =
        privateApiGeeSupportService.clearOutageCache().request(endpointService)

    /**
     * Requests the outage protocol for osCode and returns it mapped to a Protocol.
     */
    override fun cancelTechnicalVisit(osCode: String) : s_2<Protocol> =
        privateApiGeeSupportService
            .getOutageProtocol(osCode)
            .q(protocolMapper::toProtocol)
            .schedule(privateEndpointService)

    override fun getProductsPoints() : s_2<List<ProductsPoints>> =
        privateApiGeeSupportService
            .getProductsPoints()
            .q(ProductsPointsMapFunction(productsPointsMapper))
            .schedule(privateEndpointService)

    override fun createScheduledServiceOrder(
        scheduledServiceOrderRequest: ScheduledServiceOrderRequest
    ): s_2<ScheduledServiceOrder> {
        return privateApiGeeSupportService
            .scheduleServiceOrder(scheduledServiceOrderRequest)
            .q(scheduledServiceOrderMapper::toScheduledServiceOrder)
            .schedule(privateEndpointService)
    }

    /**
     * Modem calls are scheduled through endpointService, not privateEndpointService.
     */
    override fun getModems(): s_2<List<Modem>> =
        privateApiGeeSupportService.getModems()
            .q(ModemMapFunction(modemMapper))
            .schedule(endpointService)

    override fun getModemConsumption(): s_2<List<ModemDataConsumption>> =
        privateApiGeeSupportService.getModemConsumption()
            .q(ModemConsumptionMapFunction(modemDataConsumptionMapper))
            .schedule(endpointService)

    /**
     * Uses a separate client instance, not the one the other support calls use.
     */
    override fun validateSchedule(codeType: String, product: String): s_2<ValidateResponse> {
        return privateApiGeeWithoutInterceptorSupportService.validateSchedule(codeType, product)
            .schedule(privateEndpointService)
    }

    override fun sendOutageFeed(outageFeedRequest: OutageFeedRequest): b_2 =
        privateApiGeeSupportService.sendOutageFeed(outageFeedRequest).request(privateEndpointService)

    override fun getOptionList(type : String, product : String) : s_2<List<Reason>> =
        privateApiGeeSupportService
            .getReasons(type, product)
            .q(reasonMapper::map)
            .schedule(privateEndpointService)

    /**
     * The visit list is also put into the session under VISITS_CACHE.
     */
    override fun fetchTechnicalVisits(): s_2<ArrayList<TechnicalVisit>> {
        return privateApiGeeSupportService
            .getTechnicalVisits(SOURCE)
            .q { technicalVisitData ->
                technicalVisitMapper.toTechnicalVisits(technicalVisitData)
            }
            .j { technicalVisits ->
                sessionManager.putParam(VISITS_CACHE, technicalVisits)
            }
            .schedule(privateEndpointService)
    }

    override fun fetchListOfScheduleDates(osCode: String): s_2<List<ScheduleDate>> =
        privateApiGeeSupportService.getScheduleDates(osCode)
            // Orders the dates chronologically before mapping them
            .q { scheduleDateData ->
                MutableList(scheduleDateData.size) { index ->
                    scheduleDateData[index]
                }.apply {
                    // Works on a copy, so the response list is left in server order. Dates parse
                    // as dd-MM-yyyy; a plain string sort would put day 02 of a later month before
                    // day 15 of an earlier month. The sort is stable, so equal dates keep server
                    // order.
                    sortWith(ScheduleDateOrderComparator())
                }
            }
            .q(scheduleDateMapper::toScheduleDates)
            .schedule(privateEndpointService)

    override fun getVerificationReasons(
        reasonType: Int,
        productType: String
    ): s_2<List<Reason>> {
        return privateApiGeeSupportService
            .getReasonsByType(reasonType, productType)
            .q(reasonMapper::map)
            .schedule(privateEndpointService)
    }

    override fun fetchListOfScheduleDatesByConsult(osCode: String, consultType: ConsultType): s_2<List<ScheduleDate>> =
        privateApiGeeSupportService.getScheduleDatesByConsult(osCode, consultType.toString())
            // Orders the dates chronologically before mapping them
            .q {
                // Same copy-then-sort approach as fetchListOfScheduleDates, with the same date
                // format.
                MutableList(it.size) { index -> it[index] }.also { schedules ->
                    schedules.sortWith(ScheduleDateSortComparator())
                }
            }
            .q(scheduleDateMapper::toScheduleDates)
            .schedule(privateEndpointService)

    override fun scheduleTechnicalVisit(
        osCode: String,
        technicalVisitRequest: TechnicalVisitRequest
    ): s_2<Protocol> {
        return privateApiGeeSupportService
            .scheduleTechnicalVisit(osCode, technicalVisitRequest)
            .q(protocolMapper::toProtocol)
            .schedule(privateEndpointService)
    }

    override fun rescheduleTechnicalVisit(
        osCode: String,
        technicalVisitRequest: TechnicalVisitRequest
    ): s_2<Protocol> {
        return privateApiGeeSupportService
            .rescheduleTechnicalVisit(osCode, technicalVisitRequest)
            .q(protocolMapper::toProtocol)
            .schedule(privateEndpointService)
    }

    override fun updateModemSettings(
        routerModel: String,
        macAddress: String,
        modem: ModemSettingsRequest
    ): b_2 =
        privateApiGeeSupportService
            .updateModemSettings(routerModel, macAddress, modem)
            .request(endpointService)

    override fun getMonthlyConsumption(
        addressCode: String,
        initialDate: String,
        finalDate: String
    ): s_2<MonthlyConsumptionData> =
        broadbandCapService.getConsolidatedConsumption(addressCode, initialDate, finalDate)
            .schedule(privateEndpointService)

    /**
     * Two requests run in sequence, and the PDF request takes the daily consumption data returned
     * by the first request.
     */
    override fun downloadPdf(
        addressCode: String,
        productDescription: String,
        initialDate: String,
        finalDate: String
    ): s_2<e0_2?> =
        broadbandCapService.getDetailedConsumption(addressCode, initialDate, finalDate)
            .n { dailyConsumptionData ->
                broadbandCapService.downloadDetailedConsumptionPdf(
                    addressCode,
                    productDescription,
                    dailyConsumptionData
                )
            }.schedule(privateEndpointService)

    /**
     * CSAT calls go through the camel-case client.
     */
    override fun getCsatQuestion(campaignId: String, cityCode: String): s_2<CsatQuestion> =
        privateApiGeeCamelCaseSupportService.getCsatQuestion(campaignId, cityCode)
            .schedule(privateEndpointService)

    /**
     * The service takes campaignId before the answer, the reverse of this method's parameter
     * order.
     */
    override fun submitCsatAnswer(answer: CsatAnswer, campaignId: String): s_2<CsatQuestion> =
        privateApiGeeCamelCaseSupportService.submitCsatAnswer(campaignId, answer)
            .schedule(privateEndpointService)

    override fun getBroadbandLimit(macAddress: String): s_2<BroadbandLimitData> =
        broadbandCapService.getBroadbandLimit(macAddress).schedule(privateEndpointService)

    override fun saveSpeedTest(speedTestData: SpeedTestData): b_2 =
        privateApiGeeSupportService.saveSpeedTest(speedTestData).request(privateEndpointService)

    override fun updateOutageFeed(ticket: String, updateOutageFeedRequest: UpdateOutageFeedRequest): b_2 =
        privateApiGeeSupportService.updateOutageFeed(ticket, updateOutageFeedRequest).request(privateEndpointService)
}
