/*
 * Implements UserAuthService by calling AuthProviderApi for OTP sign-in, password sign-in and
 * token checks, and writing each result into SessionManager. Sign-in responses are stored through
 * storeAuthResponse, and password sign-in also saves the document through UserCredentialStore.
 * getToken checks the stored access token and stores the mapped Token. When isPingFlowEnabled is
 * set, it also starts a separate cross-platform token request whose result is cached in
 * SessionManager. The same SOURCE_ID string tags the OTP credential and the access-token check.
 */
package app.data

import io.reactivex.Observable
import io.reactivex.Single
import android.content.res.Resources
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.request.GenericUserRequest
import br.com.quaroro.netapp.domain.model.AccessToken
import br.com.quaroro.netapp.domain.model.CredentialOtp
import br.com.quaroro.netapp.domain.model.EncryptedCredentialSignIn
import br.com.quaroro.netapp.domain.model.Token
import br.com.quaroro.netapp.domain.model.UserAuthResponse
import com.google.gson.Gson
import app.api.UserAuthService
import app.api.UserCredentialStore
import app.auth.AesEncryptor
import app.auth.AuthTokenRefresher
import app.auth.RxErrorHandler
import app.manager.SessionManager
import app.mapper.TokenMapper
import app.mapper.UserAuthMapper
import app.network3.AuthProviderApi
import app.network3.UniqueTokenAAService
import app.service.ext.toSingleF0

class AuthRepository(
    val privateEndpointService: AuthTokenRefresher,
    val endpointService: RxErrorHandler,
    val userSessionRepository: UserCredentialStore,
    val sessionManager: SessionManager,
    val authService: AuthProviderApi,
    val resources: Resources,
    val cryptService: AesEncryptor,
    val userAuthMapper: UserAuthMapper,
    val uniqueTokenAAService: UniqueTokenAAService
) : UserAuthService {

    // Without a stored access token the returned Single never emits.
    override fun getToken(): Single<Token> =
        sessionManager.accessToken?.let { accessToken ->
            refreshAccessToken(accessToken)
        } ?: Single.never()

    /**
     * The OTP code is sent as a CredentialOtp with the value "otp". Because observeOn comes before
     * map and doOnNext, mapping and storing the session run on the main scheduler, once for each
     * emitted response.
     */
    override fun authenticateUser(code: String): Observable<UserAuthResponse> =
        authService.requestAccessToken("otp", CredentialOtp(code, SOURCE_ID)).subscribeOn(endpointService.getIoScheduler()).observeOn(endpointService.getMainScheduler())
            .map { userAuth -> userAuthMapper.toUserAuth(userAuth) }
            .doOnNext { userAuthResponse ->
                sessionManager.storeAuthResponse(userAuthResponse)
            }

    override fun authenticateUserWithPassword(document: String, password: String):
        Observable<UserAuthResponse> {
        // A new Gson serializes the document and password to JSON, which goes through
        // decryptCredential and is wrapped in EncryptedCredentialSignIn. The API response is
        // stored as it arrives, without going through userAuthMapper.
        return authService.signIn(
            EncryptedCredentialSignIn(
                decryptCredential(
                    Gson().toJson(
                        GenericUserRequest(document, password)
                    )
                )
            )
        ).subscribeOn(endpointService.getIoScheduler()).observeOn(endpointService.getMainScheduler())
            .doOnNext { userAuth ->
                sessionManager.storeAuthResponse(userAuth)
                // This runs after storeAuthResponse in the same callback, so the document is saved
                // only for a response that has already been stored in the session.
                saveDocument(document)
            }
    }

    private fun saveDocument(document: String) {
        userSessionRepository.saveDocument(document)
    }

    /**
     * Calls cryptService.encrypt with a key read from a string resource; signIn receives the
     * returned string.
     */
    private fun decryptCredential(credential: String): String =
        cryptService.encrypt(credential, resources.getString(R.string.user_credential_decrypt_key))

    private fun refreshSessionIfNeeded() {
        if (sessionManager.isPingFlowEnabled) {
            refreshCrossPlatformToken()
        }
    }

    private fun buildAccessToken(accessToken: String): AccessToken =
        AccessToken(accessToken, SOURCE_ID)

    private fun refreshAccessToken(accessToken: String): Single<Token> =
        authService.checkAccessToken(buildAccessToken(accessToken))
            .map { acessToken ->
                TokenMapper().toToken(acessToken).also { token -> sessionManager.setAccessToken(token) }
            }
            .doOnSuccess {
                // This runs only after the map step has stored the new Token in SessionManager.
                refreshSessionIfNeeded()
            }
            .toSingleF0(privateEndpointService)

    private fun refreshCrossPlatformToken() {
        // The request is subscribed here and not returned, so getToken emits without waiting for
        // it. Both subscribe callbacks are empty, so a failure is dropped, and a null token leaves
        // the cached token unchanged.
        uniqueTokenAAService.getCrossPlatformToken().toSingleF0(privateEndpointService)
            .map { response -> response.data?.token }
            .doOnSuccess { token ->
                token?.let {
                    sessionManager.setCachedToken(token)
                }
            }.subscribe({ }, { })
    }

    companion object {
        private const val SOURCE_ID: String = "MINHA_CLARO_RESIDENCIAL_APP"
    }
}
