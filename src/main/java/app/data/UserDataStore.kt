/*
 * Persists user contact data in PreferencesStorage as Gson JSON strings under fixed keys and reads
 * it back, implementing UserContactStore. The possession contact and the selected lines round-trip
 * through JSON, while two boolean entries are written and read directly.
 */
package app.data

import app.api.UserContactStore
import app.persistence.PreferencesStorage
import br.com.quaroro.netapp.domain.model.UserCredential
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserDataStore(
    private val gson: Gson,
    private val persistenceService: PreferencesStorage
) : UserContactStore {

    /**
     * Reads the JSON written by setPossessionContact. The TypeToken carries the nullable type into
     * Gson.
     */
    override fun getPossessionContact(): UserPossesionContact? {
        val userJson = persistenceService.getString(
            "SHARED_USER_POSSESION",
            ""
        )
        return gson.fromJson(
            userJson,
            object : TypeToken<UserPossesionContact?>() {}.type
        )
    }

    override fun getUserCredential(): UserCredential? {
        val userJson = persistenceService.getString(
            "SHARED_USER_CREDENTIAL",
            ""
        )
        return gson.fromJson(userJson, UserCredential::class.java)
    }

    /**
     * Removes only the credential entry; the possession and selection entries stay stored.
     */
    override fun clearContacts() {
        persistenceService.remove("SHARED_USER_CREDENTIAL")
    }

    override fun getSelectedLines(): List<UserSelectLinesContact?>? {
        val listJson = persistenceService.getString(
            "SHARED_USER_SELECTION_LIST",
            ""
        )
        // A TypeToken is needed here because a generic List's element type is erased at runtime.
        // Without it, Gson would not build UserSelectLinesContact elements.
        return gson.fromJson(listJson, object : TypeToken<List<UserSelectLinesContact?>?>() {}.type)
    }

    override fun resetSelectedLines() {
        persistenceService.putBoolean("SHARED_POPUP_TV", false)
    }

    override fun setContactsEnabled(value: Boolean) {
        persistenceService.putBoolean("SHARED_MODAL_STORE", value)
    }

    override fun setSelectedLines(userSelectContract: MutableList<UserSelectLinesContact>) {
        val userJson = gson.toJson(userSelectContract)
        persistenceService.putString("SHARED_USER_SELECTION_LIST", userJson)
    }

    /**
     * Returns the flag that setContactsEnabled stores under the same key, or false if it was never
     * written.
     */
    override fun hasSelectedLines() = persistenceService.getBoolean("SHARED_MODAL_STORE", false)

    override fun setPossessionContact(userPossesion: UserPossesionContact) {
        val userJson = gson.toJson(userPossesion)
        persistenceService.putString("SHARED_USER_POSSESION", userJson)
    }
}
