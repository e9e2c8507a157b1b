package app.presenter2

import br.com.quaroro.netapp.domain.model.CategoryRegistrationInfo

/**
 * filterValues, joinValues and getSelectedIndex return results, so implementers do the list
 * processing.
 */
interface TabsView : ActivityView {
    fun onTabChanged(it: String): Unit
    fun getSelectedIndex(it: String, filter: MutableList<CategoryRegistrationInfo>): Int
    fun hideTabs(): Unit
    fun filterValues(value: MutableList<String>): List<String>
    fun joinValues(value: List<String>): String
}
