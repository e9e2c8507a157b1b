package app.presenter2

import android.app.Activity

/**
 * Contract of NeedHelpNetworkTipsPresenterImpl, called by the network tips result screen.
 */
interface NeedHelpNetworkTipsPresenter : ActivityView {
    fun loadTips()
    fun attach(activity: Activity)
    fun startSelfDiagnosis()
    fun startInternetHelp()
}
