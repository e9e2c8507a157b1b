package app.network3

import br.com.quaroro.netapp.data.model.CrossPlatformTokenResponse
import io.reactivex.Single
import retrofit2.http.GET

/** The cross-platform ("AA") token of the ping flow, for the session's own contract. */
interface UniqueTokenAAService {

    @GET("v1/token/cross-platform")
    fun getCrossPlatformToken(): Single<CrossPlatformTokenResponse>
}
