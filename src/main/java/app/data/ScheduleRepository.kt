package app.data

import ak.s_2
import app.api.ScheduleValidationService
import app.auth.RxErrorHandler
import app.network3.ScheduleValidationApi
import app.service.ext.toEndpointSingle
import br.com.quaroro.netapp.data.model.ValidateScheduleData
import br.com.quaroro.netapp.data.model.request.ValidateScheduleResquest
import retrofit2.HttpException

internal class ScheduleRepository(
    private val endpointService: RxErrorHandler,
    private val scheduleService: ScheduleValidationApi
) : ScheduleValidationService {
    /**
     * Wrapped through the endpoint RxErrorHandler rather than a token refresher. The validation
     * result passes through unchanged.
     */
    override fun validateSchedule(validate: ValidateScheduleResquest): s_2<ValidateScheduleData> {
        return scheduleService.validateSchedule(validate)
            .j { result ->

            }
            .h { error ->
                handleError(error)
            }
            .toEndpointSingle(endpointService)
    }

    private fun handleError(error: Throwable) {
        val isConnectionError = error is HttpException

    }
}
