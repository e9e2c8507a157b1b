package app.data

import app.api.ClubPartnersService
import br.com.quaroro.netapp.domain.model.ClaroClubPartners

/**
 * The club's partner catalogue. Each partner is app content (icon, title and description resource
 * ids, a page URL and an analytics label), and the tree holds no partner entries, so the catalogue
 * is empty until they are added here.
 */
class ClubPartnersRepository : ClubPartnersService {

    override fun getClubPartners(): List<ClaroClubPartners> = emptyList()
}
