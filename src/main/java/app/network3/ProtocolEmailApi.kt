package app.network3

import br.com.quaroro.netapp.data.model.request.SendSmsProtocolRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ProtocolEmailApi {

    @POST("v1/protocol-access/send")
    fun sendSmsProtocol(@Body request: SendSmsProtocolRequest): Completable
}
