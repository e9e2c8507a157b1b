/*
 * Converts a registration query category into a serializable domain value holding the category
 * name, level and converted benefits.
 */
package br.com.quaroro.netapp.domain.model

import app.resources.RegistrationQuery.RegistrationCategory
import java.io.Serializable

data class CategoryRegistrationInfo(
    val category: String? = null,
    val level: Int? = null,
    val benefits: List<BenefitCategoryRegistrationInfo>? = null
) : Serializable {
    companion object {
        fun from(registration: RegistrationCategory?): CategoryRegistrationInfo? {
            // Returns null unless the source and its categorie, level and benefits are all
            // non-null; benefits that BenefitCategoryRegistrationInfo.from turns into null are
            // dropped, so the list can shrink or end up empty.
            return registration?.takeIf {
                it.categorie != null && it.level != null && it.benefits != null
            }?.let { registration ->
                CategoryRegistrationInfo(
                    category = registration.categorie,
                    level = registration.level,
                    benefits = registration.benefits?.mapNotNull { BenefitCategoryRegistrationInfo.from(it) }
                )
            }
        }
    }
}
