/*
 * Declares a list view fed by items with a state flag, plus rows, title, hint, an OperationType
 * item, two flags, and loading, error and enabled states.
 */
package app.presenter2

import app.clock.OperationType

interface ListDataView : BaseView {

    fun showListDataLoading()

    fun clearListData()
    /**
     * Two positional Booleans, so callers must keep success before returnType.
     */
    fun setListDataFlags(success: Boolean, returnType: Boolean)
    fun showListDataRow(title: String, code: String)
    fun showListDataTitle(title: String)
    /**
     * Items use a star-projected List, so elements are read as Any?.
     */
    fun showListData(items: List<*>, state: Boolean)
    fun setListDataEnabled(enabled: Boolean)
    fun hideListData()
    fun showListDataError()
    fun showListDataHint(hint: String)
    fun showListDataItem(topic: OperationType)
}
