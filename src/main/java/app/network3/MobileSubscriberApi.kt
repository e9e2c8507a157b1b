package app.network3

import br.com.quaroro.netapp.data.model.MobileSubscriberData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** Mobile lines of a document (filter "document=..."). */
interface MobileSubscriberApi {

    @GET("bff/mobile-subscribers")
    fun getMobileSubscribers(
        @Header("Content-Type") contentType: String,
        @Header("access_token") accessToken: String?,
        @Header("Authorization") authorization: String,
        @Query("filter") filter: String
    ): Single<MobileSubscriberData>
}
