package app.network3

import br.com.quaroro.netapp.data.model.EquipmentInfoData
import br.com.quaroro.netapp.data.model.ModemInformationData
import br.com.quaroro.netapp.data.model.ModemInformationDataConsumptionData
import br.com.quaroro.netapp.data.model.OutageStatusData
import br.com.quaroro.netapp.data.model.ProductsPointsData
import br.com.quaroro.netapp.data.model.ProtocolData
import br.com.quaroro.netapp.data.model.ReasonData
import br.com.quaroro.netapp.data.model.ScheduleDateData
import br.com.quaroro.netapp.data.model.ScheduledServiceOrderData
import br.com.quaroro.netapp.data.model.TechnicalVisitData
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.data.model.request.OutageFeedRequest
import br.com.quaroro.netapp.data.model.request.ScheduledServiceOrderRequest
import br.com.quaroro.netapp.data.model.request.TechnicalVisitRequest
import br.com.quaroro.netapp.data.model.request.UpdateOutageFeedRequest
import br.com.quaroro.netapp.domain.model.Recommendation
import br.com.quaroro.netapp.domain.model.SpeedTestData
import br.com.quaroro.netapp.domain.model.ValidateResponse
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer
import br.com.quaroro.netapp.domain.model.csat.CsatQuestion
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Technical support: equipment, outages, modems, reasons, technical visits, CSAT, speed tests. */
interface TechnicianApi {

    @GET("v1/technical/equipment")
    fun getEquipmentInfo(): Single<EquipmentInfoData>

    @GET("v1/technical/recommendation")
    fun getRecommendation(@Header("x-cross-platform-token") token: String): Single<Recommendation>

    @GET("v1/technical/outages")
    fun getOutageStatuses(): Single<List<OutageStatusData>>

    @DELETE("v1/technical/outages/cache")
    fun clearOutageCache(): Completable

    @GET("v1/technical/outages/{osCode}/protocol")
    fun getOutageProtocol(@Path("osCode") osCode: String): Single<ProtocolData>

    @POST("v1/technical/outages/feed")
    fun sendOutageFeed(@Body request: OutageFeedRequest): Completable

    @PUT("v1/technical/outages/feed/{ticket}")
    fun updateOutageFeed(@Path("ticket") ticket: String, @Body request: UpdateOutageFeedRequest): Completable

    @GET("v1/technical/products-points")
    fun getProductsPoints(): Single<List<ProductsPointsData>>

    @POST("v1/technical/service-orders")
    fun scheduleServiceOrder(@Body request: ScheduledServiceOrderRequest): Single<ScheduledServiceOrderData>

    @GET("v1/technical/modems")
    fun getModems(): Single<List<ModemInformationData>>

    @GET("v1/technical/modems/consumption")
    fun getModemConsumption(): Single<List<ModemInformationDataConsumptionData>>

    @PUT("v1/technical/modems/{model}/{macAddress}/settings")
    fun updateModemSettings(
        @Path("model") routerModel: String,
        @Path("macAddress") macAddress: String,
        @Body request: ModemSettingsRequest
    ): Completable

    @GET("v1/technical/reasons")
    fun getReasons(@Query("type") type: String, @Query("product") product: String): Single<List<ReasonData>>

    @GET("v1/technical/reasons/{reasonType}")
    fun getReasonsByType(@Path("reasonType") reasonType: Int, @Query("product") product: String): Single<List<ReasonData>>

    @GET("v1/technical/schedule/validate")
    fun validateSchedule(@Query("codeType") codeType: String, @Query("product") product: String): Single<ValidateResponse>

    @GET("v1/technical/visits")
    fun getTechnicalVisits(@Query("source") source: String): Single<List<TechnicalVisitData>>

    @GET("v1/technical/visits/{osCode}/dates")
    fun getScheduleDates(@Path("osCode") osCode: String): Single<List<ScheduleDateData>>

    @GET("v1/technical/visits/{osCode}/dates")
    fun getScheduleDatesByConsult(@Path("osCode") osCode: String, @Query("consultType") consultType: String): Single<List<ScheduleDateData>>

    @POST("v1/technical/visits/{osCode}")
    fun scheduleTechnicalVisit(@Path("osCode") osCode: String, @Body request: TechnicalVisitRequest): Single<ProtocolData>

    @PUT("v1/technical/visits/{osCode}")
    fun rescheduleTechnicalVisit(@Path("osCode") osCode: String, @Body request: TechnicalVisitRequest): Single<ProtocolData>

    @GET("v1/technical/csat/{campaignId}")
    fun getCsatQuestion(@Path("campaignId") campaignId: String, @Query("cityCode") cityCode: String): Single<CsatQuestion>

    @POST("v1/technical/csat/{campaignId}")
    fun submitCsatAnswer(@Path("campaignId") campaignId: String, @Body answer: CsatAnswer): Single<CsatQuestion>

    @POST("v1/technical/speed-tests")
    fun saveSpeedTest(@Body speedTest: SpeedTestData): Completable
}
