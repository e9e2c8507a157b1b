package app.usecase

import ak.Completable
import ak.s_2
import app.api.NotificationCenterService
import br.com.quaroro.netapp.domain.model.NotificationCenter

open class NotificationUseCase(private val notificationRepository: NotificationCenterService) : KoinScopedBase() {
    open fun getNotifications(): s_2<NotificationCenter> =
            notificationRepository.getNotificationCenter()

    /**
     * onErrorComplete turns failures into completion, so callers never see an error from marking
     * or clearing.
     */
    open fun markNotificationsAsRead(): Completable =
            notificationRepository.markNotificationsRead().onErrorComplete()

    open fun clearNotificationList(): Completable =
            notificationRepository.removeNotificationList().onErrorComplete()
}
