package app.api

import br.com.quaroro.netapp.domain.model.SSOToken

/**
 * Service to get an SSOToken.
 */
public interface SsoTokenService {

    /**
     * Get SSO token.
     */
    public fun getSsoToken(): ak.s_2<SSOToken>
}
