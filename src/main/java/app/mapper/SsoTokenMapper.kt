/*
 * Parses the JSON text in SSOTokenData.success into an SSOToken with Gson.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.SSOTokenData
import br.com.quaroro.netapp.domain.model.SSOToken
import com.google.gson.Gson

class SsoTokenMapper {

    fun toSsoToken(ssoTokenData: SSOTokenData): SSOToken {
        return Gson().fromJson(ssoTokenData.success, SSOToken::class.java)
    }
}
