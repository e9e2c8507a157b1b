package app.api

import br.com.quaroro.netapp.data.model.ClaroTokenData

/**
 * Store for token data.
 */
public interface TokenStore {

    public fun getTokenStorage(): x8.f_2?

    public fun setTokenData(tokenData: ClaroTokenData)

    public fun getTokenData(): ClaroTokenData?

    public fun saveToken(
        authData: x8.a_2,
        token: String,
    ): Int

    /**
     * Takes the same authData and token pair as saveToken, and also returns an Int.
     */
    public fun removeToken(
        authData: x8.a_2,
        token: String,
    ): Int
}
