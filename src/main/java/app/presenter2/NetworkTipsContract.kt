package app.presenter2

/**
 * View of SupportVideoPresenter2 (the network tips screen with its help video).
 */
interface NetworkTipsContract : BaseView {
    fun setupClickListeners(videoUrl: String)
}
