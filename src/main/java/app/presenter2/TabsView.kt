/*
 * Tabs contract on ActivityView; getSelectedIndex maps a nullable navigation state and tab config
 * to an Int index, and joinValues turns a string list into one string.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.CategoryRegistrationInfo

interface TabsView : ActivityView {
    fun onTabChanged(name: String): Unit
    fun getSelectedIndex(navigationState: String?, tabsConfig: List<CategoryRegistrationInfo>?): Int
    fun onDescriptionButtonClicked(): Unit
    fun filterValues(categories: List<String>?): List<String>
    fun joinValues(array: List<String>): String
}
