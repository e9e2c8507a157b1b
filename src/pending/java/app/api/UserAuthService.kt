package app.api

import br.com.quaroro.netapp.domain.model.Token
import br.com.quaroro.netapp.domain.model.UserAuthResponse

/**
 * Service for user authentication.
 */
public interface UserAuthService {

    public fun getToken(): ak.s_2<Token>

    /**
     * Both authenticate variants return ak.o_2, unlike getToken, which returns ak.s_2.
     */
    public fun authenticateUser(login: String): ak.o_2<UserAuthResponse>

    public fun authenticateUserWithPassword(
        login: String,
        password: String,
    ): ak.o_2<UserAuthResponse>
}
