package app.network3

import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The cross-platform token for a client id (the access token) and contract number. */
interface CrossPlatformTokenService {

    @POST("token/cross-platform")
    fun getCrossPlatformToken(@Body request: CrossPlatformTokenRequest): Single<CrossPlatformTokenResponse>
}
