/*
 * Forwards a schedule validation request to ScheduleValidationService and hands back its Single
 * unchanged, leaving threading and errors to the caller.
 */
package app.usecase

import io.reactivex.Single
import app.api.ScheduleValidationService
import br.com.quaroro.netapp.data.model.ValidateScheduleData
import br.com.quaroro.netapp.data.model.request.ValidateScheduleResquest

open class ScheduleValidationFacade(
    private val scheduleRepository: ScheduleValidationService
): KoinScopedBase(){

    fun validateSchedule(schedule: ValidateScheduleResquest): Single<ValidateScheduleData>{
        return scheduleRepository.validateSchedule(schedule)
    }

}
