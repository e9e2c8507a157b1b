/*
 * Extends BaseView with loaded rescues plus a see-all flag, empty and error states, and a loader
 * toggle.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.MyRescue

interface RescueListView : BaseView {
    fun onRescuesLoaded(myRescues: List<MyRescue>, showButtonSeeAll: Boolean)
    fun showEmptyState()

    fun showErrorState()
    fun showLoader(show: Boolean)
}
