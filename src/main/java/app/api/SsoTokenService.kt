package app.api

import br.com.quaroro.netapp.domain.model.SSOToken

/**
 * Service to get an SSOToken.
 */
public interface SsoTokenService {

    /**
     * Get SSO token.
     */
    public fun getSsoToken(): io.reactivex.Single<SSOToken>
}
