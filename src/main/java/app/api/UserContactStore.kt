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
     * Non-null return, so an absent contact cannot be signalled by null here.
     */
    public fun getPossessionContact(): UserPossesionContact

    public fun getUserCredential(): UserCredential

    public fun getSelectedLines(): List<UserSelectLinesContact>

    public fun resetSelectedLines()

    public fun setContactsEnabled(enabled: Boolean)

    /**
     * Accepts null as well as a list, yet getSelectedLines still declares a non-null list.
     */
    public fun setSelectedLines(lines: List<UserSelectLinesContact>?)

    public fun setSelectedLinesEmpty(): Boolean

    public fun setPossessionContact(contact: UserPossesionContact)
}
