package app.presenter

import app.presenter2.ChangePhoneFlowContract
import app.presenter2.TabView

class ConnectionPresenter(
    private val view: TabView
) : BasePresenter(), ChangePhoneFlowContract {

    /**
     * Pending back presses do nothing. isHidden true finishes the flow and false navigates back.
     */
    override fun handleBack(isHidden: Boolean, isRecursive: Boolean) {
        if(!isRecursive){
            if(isHidden) view.finishFlow() else view.navigateBack()
        }
    }

    override fun start() {
        view.setupFragment()
    }

}
