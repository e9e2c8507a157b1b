/*
 * Passes notification-center reads through unchanged, while the mark-read and clear calls swallow
 * any error via onErrorComplete, so subscribers of those two see completion whether or not the
 * call failed.
 */
package app.usecase

import io.reactivex.Completable
import io.reactivex.Single
import app.api.NotificationCenterService
import br.com.quaroro.netapp.domain.model.NotificationCenter

open class NotificationUseCase(private val notificationRepository: NotificationCenterService) : KoinScopedBase() {
    open fun getNotifications(): Single<NotificationCenter> =
            notificationRepository.getNotificationCenter()

    open fun markNotificationsAsRead(): Completable =
            notificationRepository.markNotificationsRead().onErrorComplete()

    open fun clearNotificationList(): Completable =
            notificationRepository.clearNotifications().onErrorComplete()
}
