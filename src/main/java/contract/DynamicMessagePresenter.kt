package contract

import app.presenter2.ActivityView

/**
 * Contract of DynamicMessagePresenterImpl, called by the dynamic message screen.
 */
interface DynamicMessagePresenter : ActivityView {
    fun setMessageData(title: String?, message: String?, buttonText: String?, buttonAction: String?)
    fun onActionClick(actionUrl: String)
}
