/*
 * Maps query partner categories to domain facelift categories; the class and map are open, so map
 * can be overridden.
 */
package br.com.quaroro.netapp.data.model

import br.com.quaroro.netapp.domain.model.CategoryPartnerFacelift
import app.resources.PartnerListVTwoQuery
import app.mapper.MapperBase

open class CategoryPartnerFaceliftMapper : MapperBase() {

    open fun map(listPartnerVTwo: List<PartnerListVTwoQuery.PartnerCategory>): List<CategoryPartnerFacelift> {

        val listCategoryPartnerFacelift = mutableListOf<CategoryPartnerFacelift>()
        // Each category maps one-to-one and keeps its order: a missing name or logo becomes an
        // empty string, a null partner list stays null, and null entries inside a list are
        // dropped.
        listPartnerVTwo.forEach { partnerCategory ->
            listCategoryPartnerFacelift.add(
                CategoryPartnerFacelift(
                    partnerCategory.categoryName ?: "",
                    partnerCategory.logo ?: "",
                    partnerCategory.partners?.filterNotNull()
                )
            )
        }
        return listCategoryPartnerFacelift
    }
}
