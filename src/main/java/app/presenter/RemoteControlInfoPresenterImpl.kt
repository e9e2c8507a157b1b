package app.presenter

import app.presenter2.RemoteControlInfoPresenter
import app.presenter2.RemoteControlInfoView

class RemoteControlInfoPresenterImpl(private val view: RemoteControlInfoView) : BasePresenter(), RemoteControlInfoPresenter {
    /**
     * Readiness goes straight to the view, and the presenter keeps no state.
     */
    override fun onViewReady() = view.bindListeners()
}
