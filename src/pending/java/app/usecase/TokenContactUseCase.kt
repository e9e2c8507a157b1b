package app.usecase

import ak.s_2

import br.com.quaroro.netapp.data.model.ClaroTokenContactData

import app.api.TokenContactListRepository

open class TokenContactUseCase(private val claroTokenContactListRepository: TokenContactListRepository) : KoinScopedBase() {
    /**
     * Returns the repository's token contact result without changes.
     */
    open fun fetchTokenContact(): s_2<ClaroTokenContactData> =
        claroTokenContactListRepository.getTokenContact()
}
