package app.network3

import br.com.quaroro.netapp.data.model.AccessTokenData
import br.com.quaroro.netapp.data.model.CredentialOtpData
import br.com.quaroro.netapp.data.model.ForceUpdateInfoData
import br.com.quaroro.netapp.data.model.request.ForceUpdateRequest
import br.com.quaroro.netapp.domain.model.AccessToken
import br.com.quaroro.netapp.domain.model.CredentialOtp
import br.com.quaroro.netapp.domain.model.EncryptedCredentialSignIn
import br.com.quaroro.netapp.domain.model.UserAuthResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Sign-in, access-token check and the app's force-update check. */
interface AuthProviderApi {

    /** grantType is the kind of credential in the body, e.g. "otp". */
    @POST("v1/auth-provider/access-token/{grantType}")
    fun requestAccessToken(@Path("grantType") grantType: String, @Body credential: CredentialOtp): Observable<CredentialOtpData>

    @POST("v1/auth-provider/sign-in")
    fun signIn(@Body credential: EncryptedCredentialSignIn): Observable<UserAuthResponse>

    /** The path UnauthorizedException/ForbiddenException recognise as the token check. */
    @POST("v1/auth-provider/access-token/check")
    fun checkAccessToken(@Body accessToken: AccessToken): Single<AccessTokenData>

    @POST("v1/app/force-update")
    fun checkForceUpdate(@Body request: ForceUpdateRequest): Single<ForceUpdateInfoData>
}
