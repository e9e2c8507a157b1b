package presenter

import app.presenter2.BaseView

/**
 * View of the update-personal-data screen (UpdatePersonalDataActivity).
 */
interface UpdatePersonalDataView : BaseView {
    fun showPersonalDataFragment()
}
