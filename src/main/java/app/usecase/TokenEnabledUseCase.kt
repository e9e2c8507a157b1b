/*
 * Passes the token-enabled flag and its stored ClaroTokenEnabledData straight through to
 * TokenEnabledStore, one setter and one getter each, with no logic of its own.
 */
package app.usecase

import br.com.quaroro.netapp.data.model.ClaroTokenEnabledData

import app.api.TokenEnabledStore

open class TokenEnabledUseCase(private val repository: TokenEnabledStore) : KoinScopedBase() {

    open fun setTokenEnabled(value: Boolean) = repository.setTokenEnabled(value)

    open fun isTokenEnabled() = repository.hasTokenEnabled()

    open fun saveTokenEnabled(data: ClaroTokenEnabledData) = repository.setTokenEnabledData(data)

    open fun getTokenEnabled() = repository.getTokenEnabledData()
}
