/*
 * Signals an unauthorized response and records the url that failed.
 */
package br.com.quaroro.netapp.data.model

class UnauthorizedException(val url: String) : Exception() {

    /**
     * Returns false only when the url contains the access-token check path, and true for any other
     * url.
     */
    fun shouldRefreshToken(): Boolean {
        val authProviderUrlIdentifier = "v1/auth-provider/access-token/check"
        return !url.contains(authProviderUrlIdentifier)
    }
}
