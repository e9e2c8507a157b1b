package app.usecase

import ak.s_2
import app.api.TokenSdkRepository
import br.com.quaroro.netapp.data.model.ClaroTokenData
import tokensdk.AuthData
import tokensdk.GeneratedToken

open class TokenSdkUseCase(private val claroTokenSdkRepository: TokenSdkRepository) : KoinScopedBase() {

    /**
     * The repository is called while this method runs, not when the result is consumed; the
     * returned value only wraps its result.
     */
    open fun generateToken(): s_2<GeneratedToken> =
            s_2.just(claroTokenSdkRepository.generateClaroToken())

    open fun getTokenData() = claroTokenSdkRepository.getTokenData()

    open fun saveTokenData(claroTokenData: ClaroTokenData) =
            claroTokenSdkRepository.setTokenData(claroTokenData)

    /**
     * Registration and validation are also called eagerly.
     */
    open fun registerDevice(auth: AuthData, msisdn: String): s_2<Int> =
            s_2.just(claroTokenSdkRepository.registerDevice(auth, msisdn))

    open fun validateDevice(auth: AuthData, msisdn: String): s_2<Int> =
            s_2.just(claroTokenSdkRepository.validateDevice(auth, msisdn))
}
