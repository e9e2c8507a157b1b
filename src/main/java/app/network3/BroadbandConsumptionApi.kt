package app.network3

import br.com.quaroro.netapp.data.model.BroadbandLimitData
import br.com.quaroro.netapp.data.model.DailyConsumptionData
import br.com.quaroro.netapp.data.model.MonthlyConsumptionData
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Broadband data use of an address: by month, by day, as a PDF; the data cap of a modem. */
interface BroadbandConsumptionApi {

    @GET("v1/broadband/{addressCode}/consumption/monthly")
    fun getConsolidatedConsumption(
        @Path("addressCode") addressCode: String,
        @Query("from") initialDate: String,
        @Query("to") finalDate: String
    ): Single<MonthlyConsumptionData>

    @GET("v1/broadband/{addressCode}/consumption/daily")
    fun getDetailedConsumption(
        @Path("addressCode") addressCode: String,
        @Query("from") initialDate: String,
        @Query("to") finalDate: String
    ): Single<DailyConsumptionData>

    /** Renders the daily data (as returned by getDetailedConsumption) as a PDF. */
    @POST("v1/broadband/{addressCode}/consumption/pdf")
    fun downloadDetailedConsumptionPdf(
        @Path("addressCode") addressCode: String,
        @Query("product") productDescription: String,
        @Body dailyConsumption: DailyConsumptionData
    ): Single<ResponseBody>

    @GET("v1/broadband/limit/{macAddress}")
    fun getBroadbandLimit(@Path("macAddress") macAddress: String): Single<BroadbandLimitData>
}
