/*
 * Builds the technical-visit request from a chosen schedule date and time slot, through a
 * companion function that needs no instance.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.request.TechnicalVisitRequest
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.ScheduleTime

class TechnicalVisitRequestMapper : MapperBase() {

    companion object {

        /**
         * The arguments follow the request's order: date, slot id, max-period flag, begin hour and
         * end hour. Nothing is defaulted or checked here.
         */
        fun toTechnicalVisitRequest(scheduleDate: ScheduleDate, scheduleHour: ScheduleTime): TechnicalVisitRequest {
            return TechnicalVisitRequest(
                scheduleDate.date,
                scheduleHour.id,
                scheduleHour.maxPeriodExcedent,
                scheduleHour.hourBegin,
                scheduleHour.hourEnd
            )
        }
    }
}
