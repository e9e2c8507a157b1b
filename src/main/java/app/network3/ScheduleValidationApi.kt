package app.network3

import br.com.quaroro.netapp.data.model.ValidateScheduleData
import br.com.quaroro.netapp.data.model.request.ValidateScheduleResquest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ScheduleValidationApi {

    @POST("schedule/validate")
    fun validateSchedule(@Body request: ValidateScheduleResquest): Single<ValidateScheduleData>
}
