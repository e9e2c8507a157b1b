/*
 * Contract for fetching SignatureAuthenticationData for a product as a Single, either with or
 * without a two-factor token.
 */
package app.auth.signature

import io.reactivex.Single
import br.com.quaroro.netapp.data.model.SignatureAuthenticationData

interface SignatureAuthenticationService {

    fun fetchSignatureAuthentication(product: String): Single<SignatureAuthenticationData>
    fun fetchSignatureAuthenticationWithToken(product: String, twoFactorToken: String): Single<SignatureAuthenticationData>
}
