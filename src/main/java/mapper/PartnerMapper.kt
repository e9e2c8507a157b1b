package mapper

import app.resources.PartnerListVTwoQuery
import br.com.quaroro.netapp.domain.model.CategoryPartnerFacelift

/**
 * Turns the club partner list into what the club home shows.
 */
class PartnerMapper {

    /**
     * Keeps the partners that have a name to show; a null list gives an empty one.
     */
    fun filter(partners: List<PartnerListVTwoQuery.Partner>?): List<PartnerListVTwoQuery.Partner> =
        partners.orEmpty().filter { !it.name.isNullOrBlank() }

    /**
     * One category entry per shown partner, named and illustrated by that partner.
     */
    fun map(partners: List<PartnerListVTwoQuery.Partner>?): List<CategoryPartnerFacelift> =
        filter(partners).map {
            CategoryPartnerFacelift(
                categoryName = it.name.orEmpty(),
                logo = it.logoUrl.orEmpty(),
                partners = listOf(it)
            )
        }
}
