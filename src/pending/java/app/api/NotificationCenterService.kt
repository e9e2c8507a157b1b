package app.api

import br.com.quaroro.netapp.domain.model.NotificationCenter

/**
 * Service for notification center.
 */
public interface NotificationCenterService {

    /**
     * Clear notifications.
     */
    public fun clearNotifications(): ak.b_2

    /**
     * Get notifications.
     */
    public fun getNotificationCenter(): ak.s_2<NotificationCenter>

    /**
     * Mark notifications as read.
     */
    public fun markNotificationsRead(): ak.b_2
}
