package app.network3

import br.com.quaroro.netapp.data.model.NotificationCenterData
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT

/** The notification centre of the session's contract. */
interface NotificationApi {

    @GET("v1/notifications")
    fun getNotifications(): Single<NotificationCenterData>

    @PUT("v1/notifications/read")
    fun markNotificationsRead(): Completable

    @DELETE("v1/notifications")
    fun clearNotifications(): Completable
}
