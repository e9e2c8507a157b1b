/*
 * Declares two one-shot requests, creating an order and creating a schedule. Each takes its
 * request object and emits the created data once, or an error, through an RxJava Single.
 */
package app.api

import br.com.quaroro.netapp.data.model.OrderData
import br.com.quaroro.netapp.data.model.ScheduleData
import br.com.quaroro.netapp.data.model.request.OrderResquest
import br.com.quaroro.netapp.data.model.request.ScheduleResquest

/**
 * Service for order and schedule management.
 */
public interface OrderScheduleService {

    public fun createOrder(request: OrderResquest): io.reactivex.Single<OrderData>

    public fun createSchedule(request: ScheduleResquest): io.reactivex.Single<ScheduleData>
}
