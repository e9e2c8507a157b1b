/*
 * Starts signature authentication for a product and reports the outcome through callbacks. The
 * plain flow passes the returned url to redirectToWebView, the token flow passes it to
 * authenticationSuccess, and both send any error to authenticationError. Both subscribe at once,
 * and no scheduler is set here, so threading follows the repository's Single.
 */
package app.usecase

import app.auth.signature.SignatureAuthenticationService

open class TwoFactorUseCase(private val twoFactorRepository: SignatureAuthenticationService) : KoinScopedBase() {

    open fun authenticateWithRedirect(product: String, redirectToWebView: (String) -> Unit, authenticationError: (Throwable) -> Unit) {
        twoFactorRepository.fetchSignatureAuthentication(product).subscribe(
                { signatureAuthenticationData -> redirectToWebView(signatureAuthenticationData.url) },
                { throwable -> authenticationError(throwable) })
    }

    open fun authenticateWithToken(product: String, token: String, authenticationSuccess: (String) -> Unit, authenticationError: (Throwable) -> Unit) {
        twoFactorRepository.fetchSignatureAuthenticationWithToken(product, token).subscribe(
                { signatureAuthenticationData -> authenticationSuccess(signatureAuthenticationData.url) },
                { throwable -> authenticationError(throwable) }
        )
    }
}
