/*
 * Implements the signature service by calling SignatureApi with a JSON content type and turning
 * each response into a Single through toSingleR with the injected RxErrorHandler.
 */
package app.auth.signature

import io.reactivex.Single
import app.auth.RxErrorHandler
import app.clock.OperationType
import app.network3.SignatureApi
import app.service.ext.toSingleR
import br.com.quaroro.netapp.data.model.SignatureAuthenticationData

class SignatureAuthenticationRepository(
    private val endpointService: RxErrorHandler,
    private val api: SignatureApi
) : SignatureAuthenticationService {

    override fun fetchSignatureAuthentication(product: String): Single<SignatureAuthenticationData> {
        // Without a token, createAuthSignature receives the operation value of
        // MY_SIGNATURE_TWO_FACTOR_CALLBACK along with the product.
        return api.createAuthSignature("application/json", OperationType.MY_SIGNATURE_TWO_FACTOR_CALLBACK.operation, product)
            .toSingleR(endpointService)
    }

    override fun fetchSignatureAuthenticationWithToken(
        product: String,
        twoFactorToken: String
    ): Single<SignatureAuthenticationData> {
        return api.createSignature("application/json", twoFactorToken, product).toSingleR(endpointService)
    }
}
