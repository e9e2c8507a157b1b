package app.api

import br.com.quaroro.netapp.data.model.ValidateScheduleData
import br.com.quaroro.netapp.data.model.request.ValidateScheduleResquest

/**
 * Service for schedule validation.
 */
public interface ScheduleValidationService {

    /**
     * Validate a schedule request.
     */
    public fun validateSchedule(request: ValidateScheduleResquest): io.reactivex.Single<ValidateScheduleData>
}
