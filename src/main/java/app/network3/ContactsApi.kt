package app.network3

import br.com.quaroro.netapp.data.model.ClaroTokenContactData
import io.reactivex.Single
import retrofit2.http.GET

/** In-app token: the contacts (phones) an activation code can be sent to. */
interface ContactsApi {

    @GET("v1/token/contacts")
    fun getTokenContact(): Single<ClaroTokenContactData>
}
