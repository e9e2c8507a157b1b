/*
 * Handles token data in two ways: generating, saving and removing tokens, and access to token
 * storage, are delegated to TokenProvider, while ClaroTokenData is serialized with Gson and kept
 * as a JSON string in PreferencesStorage. setTokenData and getTokenData must use the same key,
 * "CLARO_TOKEN_SAVED", for a round trip to work.
 */
package app.data

import app.api.TokenStore
import app.persistence.PreferencesStorage
import auth.AuthData
import app.token.GeneratedToken
import app.token.TokenProvider
import app.token.TokenStorage
import br.com.quaroro.netapp.data.model.ClaroTokenData
import com.google.gson.Gson

class TokenRepositoryImpl(
    private val claroToken: TokenProvider,
    private val gson: Gson,
    private val persistenceService: PreferencesStorage
) : TokenStore {

    override fun getTokenStorage(): TokenStorage? = claroToken.storage

    override fun generateToken(): GeneratedToken {
        return claroToken.generateClaroToken()
    }

    override fun setTokenData(claroTokenData: ClaroTokenData) {
        val claroTokenDataJson = gson.toJson(claroTokenData, ClaroTokenData::class.java)
        persistenceService.putString("CLARO_TOKEN_SAVED", claroTokenDataJson)
    }

    override fun getTokenData(): ClaroTokenData {
        // An empty string is the default when nothing is stored, and Gson returns null for empty
        // input, which the elvis below replaces.
        val claroTokenDataJson = persistenceService.getString("CLARO_TOKEN_SAVED", "")

        // Missing or unreadable stored data falls back to an empty token
        return try {
            gson.fromJson(claroTokenDataJson, ClaroTokenData::class.java) ?: ClaroTokenData()
        } catch (exception: Exception) {
            ClaroTokenData()
        }
    }


    /**
     * The Int result from the provider is returned unchanged.
     */
    override fun saveToken(auth: AuthData, msisdn: String): Int {
        return claroToken.saveToken(auth, msisdn)

    }

    override fun removeToken(auth: AuthData, msisdn: String): Int {
        return claroToken.removeToken(auth, msisdn)
    }

}
