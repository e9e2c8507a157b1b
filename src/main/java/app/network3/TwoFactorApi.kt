package app.network3

import br.com.quaroro.netapp.data.model.Create2FATokenResponse
import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import br.com.quaroro.netapp.data.model.request.Create2FATokenRequest
import br.com.quaroro.netapp.data.model.request.CrossPlatformTokenRequest
import br.com.quaroro.netapp.data.model.request.Valid2FATokenRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TwoFactorApi {

    @POST("token/residential")
    fun createResidentialToken(@Body request: CrossPlatformTokenRequest): Single<CrossPlatformTokenResponse>

    @POST("two-factor/validate")
    fun validateTwoFactorToken(@Body request: Valid2FATokenRequest): Single<Unit>

    @POST("two-factor/token")
    fun createTwoFactorToken(@Body request: Create2FATokenRequest): Single<Create2FATokenResponse>
}
