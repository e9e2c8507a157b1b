/*
 * Activity-bound notifications with a title and message, a loading state and clearing.
 */
package app.presenter2

interface SelfServiceConfigContract: ActivityView {
    fun showNotification(title: String, message: String)
    fun showNotificationLoading()
    fun clearNotifications()
}
