/*
 * Returns the club partners list by passing the call straight to the injected service, unchanged.
 */
package app.usecase

import app.api.ClubPartnersService
import br.com.quaroro.netapp.domain.model.ClaroClubPartners

open class ClubPartnersViewModel(
    val repository: ClubPartnersService
) : KoinScopedBase() {

    fun getClubPartners(): List<ClaroClubPartners> = repository.getClubPartners()
}
