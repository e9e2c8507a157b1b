package presenter

import app.presenter2.ActivityView

/**
 * Contract of the update-personal-data screen's presenter.
 */
interface UpdatePersonalDataPresenter : ActivityView {
    fun start()
}
