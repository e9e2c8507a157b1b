package app.presenter2

/**
 * Contract of SupportPresenter4; it declares nothing beyond ActivityView.
 */
interface SupportPresenterContract : ActivityView
