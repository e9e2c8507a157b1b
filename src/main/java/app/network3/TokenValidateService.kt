package app.network3

import br.com.quaroro.netapp.data.model.ClaroTokenValidateDataResponse
import br.com.quaroro.netapp.data.model.request.ClaroTokenValidateDataRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TokenValidateService {

    @POST("v1/token/validate")
    fun validate(@Body request: ClaroTokenValidateDataRequest, @Header("x-token") xToken: String): Single<ClaroTokenValidateDataResponse>
}
