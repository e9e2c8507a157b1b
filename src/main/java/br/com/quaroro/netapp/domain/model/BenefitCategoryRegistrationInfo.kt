/*
 * Converts a registration benefit into a serializable description-and-icon pair, and yields null
 * when data is missing.
 */
package br.com.quaroro.netapp.domain.model

import app.resources.RegistrationQuery
import java.io.Serializable

data class BenefitCategoryRegistrationInfo(
    val description: String?,
    val icon: String?
) : Serializable {
    companion object {
        fun from(benefit: RegistrationQuery.RegistrationBenefit?): BenefitCategoryRegistrationInfo? {
            // The result is null if the benefit, its description or its icon is null; a benefit
            // with a description but no icon gives null.
            return if (benefit?.description != null && benefit.icon != null) {
                BenefitCategoryRegistrationInfo(benefit.description, benefit.icon)
            } else null
        }
    }
}
