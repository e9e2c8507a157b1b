package app.presenter2

import br.com.quaroro.netapp.domain.model.ClaroClubPartners

interface ClubPartnersView : BaseView {
    fun showBalance(balance: Int)
    fun showPartners(partners: List<ClaroClubPartners>)
    fun openWebPage(url: String?)
    fun showRewards()
    fun showConnectionError()
    fun showRegulationConnectionError()
}
