package app.data

import app.api.NotificationCenterService
import app.auth.AuthTokenRefresher
import app.mapper.NotificationCenterMapper
import app.network3.NotificationApi
import app.service.ext.toRequestF0
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.persistence.runtime.NotificationCenterInMemoryService
import br.com.quaroro.netapp.domain.model.NotificationCenter
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The notification centre: the list is kept in memory once loaded, and marking it read or
 * clearing it drops that copy so the next load asks the server again.
 */
class NotificationCenterRepositoryImpl(
    private val privateService: AuthTokenRefresher,
    private val notificationCenterMapper: NotificationCenterMapper,
    private val notificationCenterInMemoryService: NotificationCenterInMemoryService,
    private val notificationService: NotificationApi
) : NotificationCenterService {

    override fun getNotificationCenter(): Single<NotificationCenter> =
        notificationCenterInMemoryService.get()?.let { Single.just(it) }
            ?: notificationService.getNotifications()
                .map { notificationCenterMapper.toNotificationCenter(it) }
                .doOnSuccess { notificationCenterInMemoryService.set(it) }
                .toSingleF0(privateService)

    override fun markNotificationsRead(): Completable =
        notificationService.markNotificationsRead()
            .doOnComplete { notificationCenterInMemoryService.remove() }
            .toRequestF0(privateService)

    override fun clearNotifications(): Completable =
        notificationService.clearNotifications()
            .doOnComplete { notificationCenterInMemoryService.remove() }
            .toRequestF0(privateService)
}
