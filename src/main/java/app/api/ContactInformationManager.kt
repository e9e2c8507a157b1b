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

    /**
     * Nullable here, unlike getPossessionContact in UserContactStore, which never returns null.
     */
    public fun getPossessionContact(): UserPossesionContact?

    public fun getContactFormStatus(): String

    /**
     * Status is a free-form String; the type enforces no fixed set of values.
     */
    public fun setContactFormStatus(status: String)

    public fun isContactInfoValid(): Boolean

    public fun shouldRefreshContactInfo(): Boolean

    public fun hasSubmittedContactInfo(): Boolean

    public fun resetContactForm()

    public fun markContactAsSent()

    public fun clearContactStatus()
}
