package app.data

import app.api.NotificationCenterService
import app.auth.AuthTokenRefresher
import app.mapper.NotificationCenterMapper
import app.network3.NotificationApi
import app.service.ext.toRequestF0
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.domain.model.NotificationCenter
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The notification centre of the signed-in user: load it, mark it read, clear it.
 */
class NotificationCenterRepositoryImpl(
    private val privateService: AuthTokenRefresher,
    private val notificationCenterMapper: NotificationCenterMapper,
    private val notificationService: NotificationApi
) : NotificationCenterService {

    override fun getNotificationCenter(): Single<NotificationCenter> =
        notificationService.getNotifications()
            .map { notificationCenterMapper.toNotificationCenter(it) }
            .toSingleF0(privateService)

    override fun markNotificationsRead(): Completable =
        notificationService.markNotificationsRead().toRequestF0(privateService)

    override fun clearNotifications(): Completable =
        notificationService.clearNotifications().toRequestF0(privateService)
}
