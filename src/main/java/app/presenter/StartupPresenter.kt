package app.presenter

import app.presenter2.AddressView2
import app.presenter2.ContractView3

class StartupPresenter(private val view: ContractView3) : BasePresenter(), AddressView2 {

    /**
     * Loading is shown and hidden within the same call, around the listener setup.
     */
    override fun start() {
        view.showLoading()
        view.setupListeners()
        view.hideLoading()
    }
}
