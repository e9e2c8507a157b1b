/*
 * Stores token data and auth-bound tokens. generateToken and getTokenData return non-null values,
 * while saveToken and removeToken take AuthData plus a token and return an Int whose meaning is
 * left to implementations.
 */
package app.api

import app.token.GeneratedToken
import app.token.TokenStorage
import auth.AuthData
import br.com.quaroro.netapp.data.model.ClaroTokenData

/**
 * Store for token data.
 */
public interface TokenStore {

    public fun getTokenStorage(): TokenStorage?

    public fun generateToken(): GeneratedToken

    public fun setTokenData(tokenData: ClaroTokenData)

    public fun getTokenData(): ClaroTokenData

    public fun saveToken(
        authData: AuthData,
        token: String,
    ): Int

    public fun removeToken(
        authData: AuthData,
        token: String,
    ): Int
}
