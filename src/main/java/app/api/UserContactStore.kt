/*
 * Keeps a possession contact, a user credential and selected lines. It has separate calls to clear
 * contacts, reset the selected lines and toggle contacts.
 */
package app.api

import br.com.quaroro.netapp.domain.model.UserCredential
import br.com.quaroro.netapp.domain.model.UserPossesionContact
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact

/**
 * Store for user contact data (possession, selected lines).
 */
public interface UserContactStore {

    public fun clearContacts()

    /**
     * Null when no contact was saved.
     */
    public fun getPossessionContact(): UserPossesionContact?

    public fun getUserCredential(): UserCredential?

    public fun getSelectedLines(): List<UserSelectLinesContact?>?

    public fun resetSelectedLines()

    public fun setContactsEnabled(enabled: Boolean)

    /**
     * Takes a MutableList of non-null lines, whereas getSelectedLines returns a nullable list that
     * may hold null entries.
     */
    public fun setSelectedLines(userSelectContract: MutableList<UserSelectLinesContact>)

    public fun hasSelectedLines(): Boolean

    public fun setPossessionContact(contact: UserPossesionContact)
}
