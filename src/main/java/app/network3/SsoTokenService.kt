package app.network3

import br.com.quaroro.netapp.data.model.SSOTokenData
import io.reactivex.Single
import retrofit2.http.GET

interface SsoTokenService {

    @GET("sso/token")
    fun getSsoToken(): Single<SSOTokenData>
}
