/*
 * Declares clearing a simple list and adding title-value rows.
 */
package app.presenter2

interface SimpleListView : ActivityView {

    fun clearSimpleList()

    fun showSimpleListRow(title: String, value: String)
}
