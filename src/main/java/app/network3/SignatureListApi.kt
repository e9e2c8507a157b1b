package app.network3

import br.com.quaroro.netapp.data.model.SignaturesResponseData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface SignatureListApi {

    @GET("v1/subscriptions")
    fun getSignatures(@Header("Content-Type") contentType: String): Single<SignaturesResponseData>
}
