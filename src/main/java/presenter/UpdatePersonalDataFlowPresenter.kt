package presenter

import app.presenter.BasePresenter

/**
 * Presenter of UpdatePersonalDataActivity: on start the screen shows the personal-data form.
 */
class UpdatePersonalDataFlowPresenter(private val view: UpdatePersonalDataView) : BasePresenter(), UpdatePersonalDataPresenter {

    override fun start() {
        view.showPersonalDataFragment()
    }
}
