/*
 * Adapts a token store to Rx types. generateToken, registerDevice and validateDevice call the
 * store as soon as the method runs and wrap the result in Single.just, so the store work happens
 * on the caller's thread before anyone subscribes.
 */
package app.usecase

import io.reactivex.Single
import app.api.TokenStore
import br.com.quaroro.netapp.data.model.ClaroTokenData
import app.token.GeneratedToken
import auth.AuthData

open class TokenSdkUseCase(private val claroTokenSdkRepository: TokenStore) : KoinScopedBase() {

    open fun generateToken(): Single<GeneratedToken> =
            Single.just(claroTokenSdkRepository.generateToken())

    open fun getTokenData() = claroTokenSdkRepository.getTokenData()

    open fun saveTokenData(claroTokenData: ClaroTokenData) =
            claroTokenSdkRepository.setTokenData(claroTokenData)

    open fun registerDevice(auth: AuthData, msisdn: String): Single<Int> =
            Single.just(claroTokenSdkRepository.saveToken(auth, msisdn))

    /**
     * Emits the Int that removeToken returns for this auth and msisdn.
     */
    open fun validateDevice(auth: AuthData, msisdn: String): Single<Int> =
            Single.just(claroTokenSdkRepository.removeToken(auth, msisdn))
}
