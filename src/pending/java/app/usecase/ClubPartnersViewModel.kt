package app.usecase

import app.api.PartnerClubService
import br.com.quaroro.netapp.domain.model.ClaroClubPartners

open class ClubPartnersViewModel(
    val repository: PartnerClubService
) : KoinScopedBase() {

    /**
     * Reads the repository property on every call. Nothing is cached here.
     */
    fun getClubPartners(): List<ClaroClubPartners> = repository.clubPartners
}
