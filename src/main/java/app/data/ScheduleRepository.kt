/*
 * Validates a schedule request through ScheduleValidationApi and wraps the resulting Single with
 * toSingleR and the RxErrorHandler. Errors are first passed to handleError through doOnError and
 * still travel downstream.
 */
package app.data

import io.reactivex.Single
import app.api.ScheduleValidationService
import app.auth.RxErrorHandler
import app.network3.ScheduleValidationApi
import app.service.ext.toSingleR
import br.com.quaroro.netapp.data.model.ValidateScheduleData
import br.com.quaroro.netapp.data.model.request.ValidateScheduleResquest
import retrofit2.HttpException

internal class ScheduleRepository(
    private val endpointService: RxErrorHandler,
    private val scheduleService: ScheduleValidationApi
) : ScheduleValidationService {
    override fun validateSchedule(validate: ValidateScheduleResquest): Single<ValidateScheduleData> {
        return scheduleService.validateSchedule(validate)
            .doOnSuccess { result ->

            }
            .doOnError { error ->
                handleError(error)
            }
            .toSingleR(endpointService)
    }

    /**
     * Checks whether the failure is a Retrofit HttpException, meaning a non-success HTTP response.
     */
    private fun handleError(error: Throwable) {
        val isConnectionError = error is HttpException

    }
}
