/*
 * Copies the token string from AccessTokenData into a domain Token.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.AccessTokenData
import br.com.quaroro.netapp.domain.model.Token

open class TokenMapper {

    fun toToken(accessTokenData: AccessTokenData) = Token(
        token = accessTokenData.token
    )
}
