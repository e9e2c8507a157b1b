package app.presenter

import app.presenter2.ListView
import app.presenter2.RefreshView2

class ClosePresenter(
    private val view: ListView
) : BasePresenter(), RefreshView2{

    companion object {}

    /**
     * Refresh only asks the view to set up its button. No state is kept.
     */
    override fun refresh() {
        view.bindClickListeners()
    }

}
