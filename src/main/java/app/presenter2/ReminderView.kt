/*
 * Reminder on a base view, with details for an optional help product type.
 */
package app.presenter2

import app.domain.HelpProductType

interface ReminderView : BaseView {
    fun showReminderDetails(serviceType: HelpProductType?)
    fun showReminder()
    fun hideReminder()
}
