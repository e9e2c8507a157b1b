/*
 * Copies the service-order code, type and protocol from the scheduled-order data into the domain
 * model, unchanged and in that order.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ScheduledServiceOrderData
import br.com.quaroro.netapp.domain.model.ScheduledServiceOrder

open class ScheduledServiceOrderMapper: MapperBase() {

    open fun toScheduledServiceOrder(scheduledServiceOrderData: ScheduledServiceOrderData): ScheduledServiceOrder {
        return ScheduledServiceOrder(
            scheduledServiceOrderData.codeOs,
            scheduledServiceOrderData.type,
            scheduledServiceOrderData.protocol
        )
    }
}
