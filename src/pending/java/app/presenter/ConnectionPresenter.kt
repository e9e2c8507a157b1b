package app.presenter

import app.presenter2.PaymentView4
import app.presenter2.TabView

class ConnectionPresenter(
    private val view: TabView
) : BasePresenter(), PaymentView4 {

    /**
     * Recursive selections do nothing. isHidden true shows the content and false hides it.
     */
    override fun onTabSelected(isHidden: Boolean, isRecursive: Boolean) {
        if(!isRecursive){
            if(isHidden) view.showTabContent() else view.hideTabContent()
        }
    }

    override fun onRefresh() {
        view.refreshContent()
    }

}
