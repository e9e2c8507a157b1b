package app.data

import app.api.OrderScheduleService
import app.auth.AuthTokenRefresher
import app.network3.OrderScheduleApi
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.OrderData
import br.com.quaroro.netapp.data.model.ScheduleData
import br.com.quaroro.netapp.data.model.request.OrderResquest
import br.com.quaroro.netapp.data.model.request.ScheduleResquest
import io.reactivex.Single

/**
 * Orders and installation schedules of a plan change, both through the token refresher.
 */
class OrderRepositoryImpl(
    private val privateService: AuthTokenRefresher,
    private val orderService: OrderScheduleApi
) : OrderScheduleService {

    override fun createOrder(request: OrderResquest): Single<OrderData> =
        orderService.createOrder(request).toSingleF0(privateService)

    override fun createSchedule(request: ScheduleResquest): Single<ScheduleData> =
        orderService.createSchedule(request).toSingleF0(privateService)
}
