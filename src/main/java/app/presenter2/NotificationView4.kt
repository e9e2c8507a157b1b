package app.presenter2

/**
 * The notification text, title and error each arrive through a separate String call.
 */
interface NotificationView4 : ActivityView {
    fun showNotification(it: String): Unit
    fun showNotificationTitle(it: String): Unit
    fun showNotificationError(it: String): Unit
    fun hideLoading(): Unit
}
