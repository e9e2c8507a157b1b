package app.presenter2

/**
 * Extends BaseView; dispatchNotificationToken needs the contract and user id alongside the token.
 */
interface NotificationRepository : BaseView {
    fun dispatchToken(token: String)
    fun dispatchNotificationToken(token: String, contract: String, userId: String)
    fun dispatchLoginNotification(card: String)
    fun setNotificationsEnabled(enabled: Boolean)
}
