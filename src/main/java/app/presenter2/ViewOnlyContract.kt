package app.presenter2

/**
 * Contract of ViewOnlyPresenter; it declares nothing beyond ActivityView.
 */
interface ViewOnlyContract : ActivityView
