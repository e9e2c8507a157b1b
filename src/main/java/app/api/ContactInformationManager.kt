/*
 * Declares contact-information access. It has a reactive fetch that yields ContactInformation and
 * a send that yields a Protocol, synchronous reads of the possession contact and status flags, and
 * several reset and clear calls whose effects are left to implementations.
 */
package app.api

import br.com.quaroro.netapp.domain.model.ContactInformation
import br.com.quaroro.netapp.domain.model.Protocol
import br.com.quaroro.netapp.domain.model.UserPossesionContact

/**
 * Resource to collect/persist Contact Information data.
 */
public interface ContactInformationManager {

    public fun clearContactCache()

    public fun getContactInformation(): io.reactivex.Single<ContactInformation>

    public fun sendContactInformation(contactInformation: ContactInformation): io.reactivex.Single<Protocol>

    public fun getPossessionContact(): UserPossesionContact?

    public fun getContactStatus(): String

    /**
     * Takes a String named index, matching the String returned by getContactStatus rather than an
     * Int.
     */
    public fun setContactStatus(index: String)

    public fun isContactValid(): Boolean

    public fun isContactEditable(): Boolean

    public fun isContactSent(): Boolean

    public fun resetContactForm()

    public fun clearContactInformation()

    public fun refreshContact()
}
