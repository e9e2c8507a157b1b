package app.config

import app.network3.ServerConfig
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Remote configuration values by key, read the way remote config services read them: a key with no
 * value gives the static default ("" for text, false for a flag, 0 for a number). A flag is true
 * for "1", "true", "t", "yes", "y" or "on" (any case); a number that does not parse reads as 0.
 * The in-app [defaults] answer until fetched values are activated over them.
 */
open class RemoteConfig(private val defaults: Map<String, String> = emptyMap()) {

    @Volatile
    private var values: Map<String, String> = defaults

    open fun getString(key: String): String = values[key] ?: ""

    open fun getBoolean(key: String): Boolean = values[key]?.trim()?.lowercase() in TRUE_VALUES

    open fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    /**
     * Fetches the values from the backend's remote config route (`{"entries": {key: value}}`, an
     * object or array value standing for its JSON text) and activates them over the defaults,
     * returning whether any were activated. It blocks until the backend answers; a failed fetch
     * keeps the active values and returns false.
     */
    open fun fetchAndActivate(): Boolean {
        val fetched = try {
            OkHttpClient().newCall(Request.Builder().url(ServerConfig.url(PATH)).build()).execute().use { response ->
                if (!response.isSuccessful) return false
                JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject.getAsJsonObject("entries")
                    .entrySet().associate { (key, value) -> key to if (value.isJsonPrimitive) value.asString else value.toString() }
            }
        } catch (e: Exception) {
            return false
        }
        values = defaults + fetched
        return fetched.isNotEmpty()
    }

    private companion object {
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        const val PATH = "remote-config/v1/values"
    }
}
