package app.keyvalue

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store: Long, String, Set<String> and Boolean values kept in one private
 * SharedPreferences file. init must run before any other call.
 */
object KeyValueStore {

    private const val FILE_NAME = "KEY_VALUE_STORE"

    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        if (preferences == null) {
            preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    private fun store(): SharedPreferences =
        preferences ?: throw IllegalStateException("KeyValueStore.init was not called")

    /**
     * A missing key, or one holding a value of another type, gives defaultValue.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T {
        val value = store().all[key] ?: return defaultValue
        return when (defaultValue) {
            is Long -> value as? Long ?: defaultValue
            is String -> value as? String ?: defaultValue
            is Boolean -> value as? Boolean ?: defaultValue
            is Set<*> -> value as? Set<String> ?: defaultValue
            else -> defaultValue
        } as T
    }

    fun <T> put(key: String, value: T) {
        val editor = store().edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> throw IllegalArgumentException("KeyValueStore cannot keep ${value?.let { it::class.java.name }}")
        }
        editor.apply()
    }

    fun delete(key: String) {
        store().edit().remove(key).apply()
    }
}
