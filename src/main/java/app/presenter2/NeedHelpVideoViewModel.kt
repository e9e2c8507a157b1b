package app.presenter2

/**
 * Contract of SupportVideoPresenter, called by the help video screen.
 */
interface NeedHelpVideoViewModel : ActivityView {
    fun start()
    fun onPlayClick()
    fun onCloseClick()
}
