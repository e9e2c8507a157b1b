/*
 * Fetches the token contact data by returning the TokenContactService Single unchanged, with no
 * caching or mapping added.
 */
package app.usecase

import io.reactivex.Single

import br.com.quaroro.netapp.data.model.ClaroTokenContactData

import app.api.TokenContactService

open class TokenContactUseCase(private val claroTokenContactListRepository: TokenContactService) : KoinScopedBase() {
    open fun fetchTokenContact(): Single<ClaroTokenContactData> =
        claroTokenContactListRepository.getTokenContact()
}
