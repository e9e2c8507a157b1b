package app.config

/**
 * Remote configuration values by key, read the way remote config services read them: a key with no
 * value gives the static default ("" for text, false for a flag, 0 for a number). A flag is true
 * for "1", "true", "t", "yes", "y" or "on" (any case); a number that does not parse reads as 0.
 */
open class RemoteConfig(private val values: Map<String, String> = emptyMap()) {

    open fun getString(key: String): String = values[key] ?: ""

    open fun getBoolean(key: String): Boolean = values[key]?.trim()?.lowercase() in TRUE_VALUES

    open fun getLong(key: String): Long = values[key]?.trim()?.toLongOrNull() ?: 0L

    /**
     * Fetches and activates newer values, returning whether any were activated. The values here are
     * fixed at construction and no remote source is configured, so nothing newer is ever found.
     */
    open fun fetchAndActivate(): Boolean = false

    private companion object {
        val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
    }
}
