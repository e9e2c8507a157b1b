package app.api

import br.com.quaroro.netapp.domain.model.ClaroClubPartners

/**
 * Service for club partners data.
 */
public interface ClubPartnersService {

    /**
     * Get club partners.
     */
    public fun getClubPartners(): List<ClaroClubPartners>
}
