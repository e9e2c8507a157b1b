/*
 * Declares a single-partner screen with loading, empty, error, refresh, clear and open calls.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ClaroClubPartners

interface ClaroClubView : ActivityView {

    /**
     * partner is nullable, so a call may carry no partner.
     */
    fun showClaroClubPartner(partner: ClaroClubPartners?)
    fun showClaroClubLoading()
    fun showClaroClubEmpty()
    fun hideClaroClubLoading()
    fun showClaroClubError()
    fun refreshClaroClub()
    fun clearClaroClub()
    fun openClaroClubPartner()
}
