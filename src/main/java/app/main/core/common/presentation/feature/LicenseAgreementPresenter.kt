package app.main.core.common.presentation.feature

import app.presenter.BasePresenter
import app.presenter2.ActivityView

/**
 * Contract of the terms-and-conditions screen's presenter.
 */
interface LicenseAgreementPresenter : ActivityView {
    fun start()
}

/**
 * The terms are static layout text, so starting only sets up the toolbar.
 */
class LicenseAgreementPresenterImpl(
    private val view: LicenseAgreementView
) : BasePresenter(), LicenseAgreementPresenter {

    override fun start() {
        view.setupToolbar()
    }
}
