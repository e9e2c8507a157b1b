/*
 * Declares clearing, hiding and adding label-value rows to a detail view.
 */
package app.presenter2

interface DetailView : BaseView {

    fun clearDetail()

    fun showDetailRow(label: String, value: String)
    fun hideDetail()
}
