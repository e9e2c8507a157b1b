package app.presenter

import app.presenter2.NeedHelpFakeDoorContract
import app.presenter2.NeedHelpFakeDoorView

class StartupPresenter(private val view: NeedHelpFakeDoorView) : BasePresenter(), NeedHelpFakeDoorContract {

    /**
     * Loading is shown and hidden within the same call, around the listener setup.
     */
    override fun start() {
        view.showLoading()
        view.setupListeners()
        view.hideLoading()
    }
}
