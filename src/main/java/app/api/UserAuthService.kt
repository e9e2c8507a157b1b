package app.api

import br.com.quaroro.netapp.domain.model.Token
import br.com.quaroro.netapp.domain.model.UserAuthResponse

/**
 * Service for user authentication.
 */
public interface UserAuthService {

    public fun getToken(): io.reactivex.Single<Token>

    /**
     * Both authenticate variants return io.reactivex.Observable, unlike getToken, which returns io.reactivex.Single.
     */
    public fun authenticateUser(login: String): io.reactivex.Observable<UserAuthResponse>

    public fun authenticateUserWithPassword(
        login: String,
        password: String,
    ): io.reactivex.Observable<UserAuthResponse>
}
