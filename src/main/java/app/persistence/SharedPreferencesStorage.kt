/*
 * Implements PreferencesStorage by routing reads, writes and removals through KeyValueStore, and
 * clears two named Android SharedPreferences files alongside it. Writes and removals wrap the
 * store call in try/catch and turn any exception into false. clearSessionPreferences picks a group
 * of keys by preferences name and always adds a common set, and hasSession calls it with the
 * session name.
 */
package app.persistence

import android.content.Context
import android.content.SharedPreferences
import app.keyvalue.KeyValueStore

/**
 * Implementação de PreferencesStorage usando KeyValueStore e SharedPreferences do Android.
 */
open class SharedPreferencesStorage(private val appContext: Context) : PreferencesStorage() {

    /**
     * KeyValueStore.init runs on every construction with the given context, before any other
     * method here touches the store.
     */
    init {
        KeyValueStore.init(appContext)
    }

    companion object {
        private const val MINHA_NET_SESSION_SP = "MINHA_NET_SESSION_SP"
        private const val MINHA_NET_GENERAL_SP = "MINHA_NET_GENERAL_SP"
    }

    /**
     * Clears both SharedPreferences files with apply, which writes asynchronously, then deletes
     * three session keys from KeyValueStore; only an exception from these calls makes it return
     * false.
     */
    override fun clearAll(): Boolean {
        return try {
            getPreferences(MINHA_NET_SESSION_SP).edit().clear().apply()
            getPreferences(MINHA_NET_GENERAL_SP).edit().clear().apply()

            KeyValueStore.delete("SHARED_SESSION")
            KeyValueStore.delete("SHARED_SESSION_V2")
            KeyValueStore.delete("SHARED_SESSION_V3")
            true
        } catch (e: Exception) {
            false
        }
    }

    // Remove os dados ligados à sessão; retorna false em caso de erro.
    override fun hasSession() =
        clearSessionPreferences(MINHA_NET_SESSION_SP)

    /**
     * Reads go straight to KeyValueStore without a try/catch, so any exception it throws reaches
     * the caller.
     */
    override fun getLong(key: String, defaultValue: Long): Long =
        KeyValueStore.get(key, defaultValue)

    override fun getString(key: String, defaultValue: String): String =
        KeyValueStore.get(key, defaultValue)

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        KeyValueStore.get(key, defaultValue)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        KeyValueStore.get(key, defaultValue)

    /**
     * Returns true once the delete call returns without throwing, so the result does not say
     * whether the key existed.
     */
    override fun remove(key: String): Boolean {
        return try {
            KeyValueStore.delete(key)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun putLong(key: String, value: Long): Boolean {
        return try {
            KeyValueStore.put(key, value)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun putString(key: String, value: String): Boolean {
        return try {
            KeyValueStore.put(key, value)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun putStringSet(key: String, value: Set<String>): Boolean {
        return try {
            KeyValueStore.put(key, value)
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun putBoolean(key: String, value: Boolean): Boolean {
        return try {
            KeyValueStore.put(key, value)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Null, or any name other than the two constants, skips both groups and deletes only the three
     * common keys. For example, the session name deletes nine keys plus three, twelve in all, and
     * the general name deletes eight plus three.
     */
    fun clearSessionPreferences(name: String?): Boolean {
        return try {
            if (name == MINHA_NET_SESSION_SP) {
                KeyValueStore.delete("SHARED_CONTRACT_DATA")
                KeyValueStore.delete("SHARED_SESSION_V4")
                KeyValueStore.delete("SHARED_AUTO_DIAGNOSTIC")
                KeyValueStore.delete("SHARED_EQUIPMENT_INFO")
                KeyValueStore.delete("SHARED_USER_CONTACT")
                KeyValueStore.delete("SHARED_USER_PROTOCOL")
                KeyValueStore.delete("VERIFY_INCENTIVE")
                KeyValueStore.delete("SHARED_POPUP_TV")
                KeyValueStore.delete("SHARED_TAG_BANNER_HOME")
            } else if (name == MINHA_NET_GENERAL_SP) {
                KeyValueStore.delete("SHARED_NOTIFICATION")
                KeyValueStore.delete("SHARED_FINGERPRINT_AUTHENTICATION")
                KeyValueStore.delete("SHARED_USER_CREDENTIAL")
                KeyValueStore.delete("TIMESTAMP_EVALUATION_INCENTIVE")
                KeyValueStore.delete("SHARED_INCENTIVE")
                KeyValueStore.delete("SHARED_XIAOMI_PERMISSION")
                // These last two keys are in both groups, so either name removes them.
                KeyValueStore.delete("SHARED_POPUP_TV")
                KeyValueStore.delete("SHARED_TAG_BANNER_HOME")
            }

            // Session general cleanup
            KeyValueStore.delete("SHARED_DOCUMENT")
            KeyValueStore.delete("SHARED_CARD_RSVP_STATUS")
            KeyValueStore.delete("CC_TOKEN_SESSION")

            // An exception from any delete stops the sequence at that point, leaving earlier keys
            // deleted and later ones in place, and the method returns false.
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Open so that subclasses can supply another SharedPreferences source; clearAll reaches both
     * files through this method.
     */
    open fun getPreferences(file: String): SharedPreferences =
        appContext.getSharedPreferences(file, Context.MODE_PRIVATE)
}
