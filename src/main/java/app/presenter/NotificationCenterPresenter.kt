/*
 * Loads the notification list into the view, clears it on request and reports each opened
 * notification to Firebase Analytics with a label built from that item.
 */
package app.presenter

import app.notification.NotificationLabel
import app.presenter2.NotificationListView
import app.presenter2.NotificationView
import app.usecase.NotificationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.NotificationCenterItem

class NotificationCenterPresenter(
    private val view: NotificationListView,
    private val notificationCenterUseCase: NotificationUseCase,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService
) : BasePresenter(), NotificationView {

    override fun showNotificationsEmpty() {
        // Fetched notifications go to the view; a failed fetch is swallowed, so the view keeps
        // what it had.
        disposables.add(
            notificationCenterUseCase.getNotifications()
                .subscribe(
                    { view.showNotifications(it.notifications) },
                    { }
                )
        )
    }

    override fun clearNotifications() {
        view.clearNotificationList()
    }

    override fun openNotification(notification: NotificationCenterItem) {
        val notificationLabel = NotificationLabel(notification).getLabel()
        // The category and action are fixed, so only the item-derived label varies per
        // notification.
        firebaseAnalyticsImplService.logEvent("acme-app:central-de-avisos", "clique:notificacao", notificationLabel)
    }

    companion object
}
