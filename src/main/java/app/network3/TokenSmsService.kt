package app.network3

import br.com.quaroro.netapp.data.model.ClaroTokenSmsDataResponse
import br.com.quaroro.netapp.data.model.request.SendTokenRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** In-app token: sends the activation code to one of the contacts. */
interface TokenSmsService {

    @POST("v1/token/sms")
    fun sendSms(@Body request: SendTokenRequest): Single<ClaroTokenSmsDataResponse>
}
