package app.presenter

import app.presenter2.AddressView2
import app.presenter2.NeedHelpFakeDoorView

class StartupPresenter(private val view: NeedHelpFakeDoorView) : BasePresenter(), AddressView2 {

    /**
     * Loading is shown and hidden within the same call, around the listener setup.
     */
    override fun start() {
        view.showLoading()
        view.setupListeners()
        view.hideLoading()
    }
}
