package app.presenter2

/**
 * View of NetworkTipsPresenter (the network tips screen with its help video).
 */
interface NetworkTipsContract : BaseView {
    fun setupClickListeners(videoUrl: String)
}
