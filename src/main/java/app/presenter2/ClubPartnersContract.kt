package app.presenter2

import br.com.quaroro.netapp.domain.model.ClaroClubPartners

interface ClubPartnersContract : ActivityView {
    fun loadBalance()
    fun loadPartners()
    fun openPartner(partners: ClaroClubPartners)
    fun openRegulation()
    fun openRewards()
    fun openClubSite()
    fun trackMorePartnersClick()
    fun trackRedeemPointsClick()
}
