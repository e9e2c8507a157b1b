package app.data

import app.api.TokenContactService
import app.auth.AuthTokenRefresher
import app.network3.ContactsApi
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.ClaroTokenContactData
import io.reactivex.Single

/**
 * The contacts (phones and e-mails) the in-app token can be sent to.
 */
class TokenListRepositoryImpl(
    private val contactsService: ContactsApi,
    private val privateService: AuthTokenRefresher
) : TokenContactService {

    override fun getTokenContact(): Single<ClaroTokenContactData> =
        contactsService.getTokenContact().toSingleF0(privateService)
}
