package auth

/**
 * Credentials the token service expects in its request headers (X-Client-Key, Authorization,
 * Token2FA, client-id, client-key).
 */
class AuthData(
    private val xClientKey: String,
    private val authorization: String,
    private val token2fa: String,
    private val clientId: String,
    private val clientKey: String
) {
    fun xClientKey(): String = xClientKey

    fun authorization(): String = authorization

    fun token2fa(): String = token2fa

    fun clientId(): String = clientId

    fun clientKey(): String = clientKey
}
