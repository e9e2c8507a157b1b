package app.presenter2

/**
 * View of ScreenClosePresenter: back only finishes the screen.
 */
interface PromoRepository : BaseView {
    fun finish()
}
