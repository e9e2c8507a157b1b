package app.presenter

import app.presenter2.ListView
import app.presenter2.NeedHelpGenericErrorContract

class ClosePresenter(
    private val view: ListView
) : BasePresenter(), NeedHelpGenericErrorContract{

    companion object {}

    /**
     * Refresh only asks the view to set up its button. No state is kept.
     */
    override fun refresh() {
        view.bindClickListeners()
    }

}
