package app.presenter

import app.presenter2.AddressView2
import app.presenter2.ContractView3

class StartupPresenter(private val view: ContractView3) : BasePresenter(), AddressView2 {

    /**
     * Loading is shown and hidden within the same call, around the reset.
     */
    override fun refresh() {
        view.showLoading()
        view.resetView()
        view.hideLoading()
    }
}
