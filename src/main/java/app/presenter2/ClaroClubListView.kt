/*
 * Declares a partner list with loading, show and hide, a count, and the partners.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ClaroClubPartners

interface ClaroClubListView : BaseView {

    fun showClaroClubListLoading()

    fun hideClaroClubList()
    fun showClaroClubList()
    fun showClaroClubCount(count: Int)
    /**
     * Elements may be null, so the view must handle null partners.
     */
    fun showClaroClubPartners(partners: List<ClaroClubPartners?>)
}
