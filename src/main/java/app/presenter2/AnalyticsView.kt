package app.presenter2

/**
 * Declares only the paired modal load and modal close tracking calls.
 */
interface AnalyticsView : BaseView {
    fun trackModalLoad()

    fun trackModalClose()

}
