package app.presenter

import app.presenter2.RemoteControlInfoPresenter
import app.presenter2.RemoteControlInfoView

class ViewDelegatePresenter2(private val view: RemoteControlInfoView) : BasePresenter(), RemoteControlInfoPresenter {
    /**
     * Dismissal goes straight to the view, and the presenter keeps no state.
     */
    override fun onDismiss() = view.dismiss()
}
