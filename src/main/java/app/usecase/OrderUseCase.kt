/*
 * Forwards order and schedule creation to OrderScheduleService and returns each Single unchanged
 * for the caller to subscribe to. Both methods are open, so subclasses can replace either call.
 */
package app.usecase

import io.reactivex.Single
import app.api.OrderScheduleService
import br.com.quaroro.netapp.data.model.OrderData
import br.com.quaroro.netapp.data.model.ScheduleData
import br.com.quaroro.netapp.data.model.request.OrderResquest
import br.com.quaroro.netapp.data.model.request.ScheduleResquest

open class OrderUseCase(val orderRepository: OrderScheduleService) : KoinScopedBase() {

    open fun createOrder(orderbody: OrderResquest, contractNumber: String, operatorCode: String, document: String): Single<OrderData> {
        return orderRepository.createOrder(orderbody)
    }

    open fun createSchedule(schedule: ScheduleResquest): Single<ScheduleData>{
        return  orderRepository.createSchedule(schedule)
    }
}
