/*
 * Declares the key-value operations the app uses for stored preferences. Getters take a default
 * value to use when a key is absent, and write or remove calls report success as a Boolean instead
 * of throwing.
 */
package app.persistence

/**
 * Interface de acesso simplificado às preferências armazenadas no celular.
 */

abstract class PreferencesStorage {
    abstract fun clearAll(): Boolean

    abstract fun hasSession(): Boolean

    abstract fun getLong(key: String, defaultValue: Long): Long

    abstract fun getString(key: String, defaultValue: String): String

    abstract fun getStringSet(key: String, defaultValue: Set<String>): Set<String>

    abstract fun getBoolean(key: String, defaultValue: Boolean): Boolean

    abstract fun remove(key: String): Boolean

    abstract fun putLong(key: String, value: Long): Boolean

    abstract fun putString(key: String, value: String): Boolean

    abstract fun putStringSet(key: String, value: Set<String>) : Boolean

    abstract fun putBoolean(key: String, value: Boolean): Boolean
}
