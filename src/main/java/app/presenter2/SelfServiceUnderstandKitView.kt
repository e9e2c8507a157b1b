package app.presenter2

/**
 * View of SelfServicePresenter (the "know your kit" screen).
 */
interface SelfServiceUnderstandKitView : BaseView {
    fun bindListeners()
}
