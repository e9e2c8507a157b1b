package app.network3

import br.com.quaroro.netapp.data.model.SignatureAuthenticationData
import io.reactivex.Single
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Subscription activation: first the two-factor step for an operation, then, with the two-factor
 * token, the activation itself.
 */
interface SignatureApi {

    @POST("v1/subscriptions/authentication/{operation}")
    fun createAuthSignature(
        @Header("Content-Type") contentType: String,
        @Path("operation") operation: String,
        @Query("product") product: String
    ): Single<SignatureAuthenticationData>

    @POST("v1/subscriptions/activation")
    fun createSignature(
        @Header("Content-Type") contentType: String,
        @Header("x-2fa-token") twoFactorToken: String,
        @Query("product") product: String
    ): Single<SignatureAuthenticationData>
}
