package app.presenter2

/**
 * Extends neither BaseView nor ActivityView, so it needs no onDestroy or showBaseMessage.
 */
interface DataView {
    fun showDataMessage(message: String?, code: String?, title: String?)
    fun showDataItem(item: String?, total: Int, message: String?)
}
