package app.presenter2

import android.net.Uri

/**
 * The splash screen, as MainPresenter drives it.
 */
interface MainView : BaseView {
    fun setFeature(value: String)
    fun scheduleNavigation()
    fun openExternalLink(link: String)
    fun openWalkthroughIntro()
    fun showForceUpdate(link: String, title: String, message: String)
    fun openHome()
    fun openHomeWithUri(intentData: Uri)
    fun logEvent(category: String, action: String, label: String)
    fun logDialMyApp(action: String)
}
