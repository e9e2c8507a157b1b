package app.presenter2

/**
 * View of DynamicMessagePresenterImpl (the dynamic message screen).
 */
interface NotificationRepository : BaseView {
    fun showMessage(title: String, message: String, buttonLabel: String)
    fun bindActionButton(actionUrl: String)
    fun setButtonVisible(shouldButtonBeAvailable: Boolean)
    fun openUrl(actionUrl: String)
}
