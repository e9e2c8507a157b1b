package app.network3

import app.persistence.PreferencesStorage
import com.google.gson.Gson
import okhttp3.HttpUrl

/**
 * The token services (SSO, cross-platform tokens, token checks): every request carries the current
 * cross-platform token, when there is one, in x-cross-platform-token, and as its Authorization
 * unless the ServiceType sends the access token there.
 */
class AuthServiceClient(
    storage: PreferencesStorage
) : ServiceClient(storage, Gson()) {

    override fun clientHeaders(): Map<String, String> =
        crossPlatformToken()?.let { mapOf(CROSS_PLATFORM_TOKEN to it, AUTHORIZATION to "Bearer $it") } ?: emptyMap()

    fun <T> request(baseUrl: HttpUrl, service: Class<T>, type: ServiceType): T =
        createService(baseUrl, service, type)
}
