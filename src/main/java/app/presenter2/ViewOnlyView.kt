package app.presenter2

/**
 * View of ViewOnlyPresenter; the presenter calls nothing on it.
 */
interface ViewOnlyView : BaseView
