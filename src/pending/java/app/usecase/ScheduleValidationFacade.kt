package app.usecase

import ak.s_2
import app.api.ScheduleValidationService
import br.com.quaroro.netapp.data.model.ValidateScheduleData
import br.com.quaroro.netapp.data.model.request.ValidateScheduleResquest

open class ScheduleValidationFacade(
    private val scheduleRepository: ScheduleValidationService
): KoinScopedBase(){

    /**
     * Passes the request through unchanged, with no validation or mapping in this class.
     */
    fun validateSchedule(schedule: ValidateScheduleResquest): s_2<ValidateScheduleData>{
        return scheduleRepository.validateSchedule(schedule)
    }

}
