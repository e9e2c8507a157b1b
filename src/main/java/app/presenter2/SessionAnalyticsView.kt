package app.presenter2

/**
 * Contract of SessionAnalyticsPresenter; it declares nothing beyond ActivityView.
 */
interface SessionAnalyticsView : ActivityView
