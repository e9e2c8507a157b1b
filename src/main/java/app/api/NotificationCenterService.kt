package app.api

import br.com.quaroro.netapp.domain.model.NotificationCenter

/**
 * Service for notification center.
 */
public interface NotificationCenterService {

    /**
     * Clear notifications.
     */
    public fun clearNotifications(): io.reactivex.Completable

    /**
     * Get notifications.
     */
    public fun getNotificationCenter(): io.reactivex.Single<NotificationCenter>

    /**
     * Mark notifications as read.
     */
    public fun markNotificationsRead(): io.reactivex.Completable
}
