package app.network3

import br.com.quaroro.netapp.data.model.OrderResponseData
import br.com.quaroro.netapp.data.model.request.OrderRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApi {

    @POST("v1/resource-ordering/orders")
    fun createOrder(@Body request: OrderRequest): Single<OrderResponseData>
}
