package app.network3

import br.com.quaroro.netapp.data.model.OrderData
import br.com.quaroro.netapp.data.model.ScheduleData
import br.com.quaroro.netapp.data.model.request.OrderResquest
import br.com.quaroro.netapp.data.model.request.ScheduleResquest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** Plan change: the order, then its installation schedule. */
interface OrderScheduleApi {

    @POST("orders")
    fun createOrder(@Body request: OrderResquest): Single<OrderData>

    @POST("schedules")
    fun createSchedule(@Body request: ScheduleResquest): Single<ScheduleData>
}
