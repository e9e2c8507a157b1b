package app.network3

import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.request.UpdateCampaignRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/** In-app campaigns of a category (e.g. "ONBOARDING_RESIDENCIAL") and marking one as seen. */
interface CampaignApi {

    @GET("v1/campaigns")
    fun getCampaigns(@Query("category") category: String): Single<Response<List<CampaignsData>>>

    @PUT("v1/campaigns")
    fun updateCampaign(@Body request: UpdateCampaignRequest): Completable
}
