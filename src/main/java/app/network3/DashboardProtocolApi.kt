package app.network3

import br.com.quaroro.netapp.data.model.request.GenerateProtocolRequest
import br.com.quaroro.netapp.data.model.request.GenerateProtocolResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface DashboardProtocolApi {

    @POST("v1/protocol-access/protocols")
    fun generateProtocol(@Body request: GenerateProtocolRequest): Single<GenerateProtocolResponse>
}
