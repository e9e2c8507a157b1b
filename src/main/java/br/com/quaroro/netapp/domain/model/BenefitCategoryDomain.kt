/*
 * Pairs an integer icon with a description text.
 */
package br.com.quaroro.netapp.domain.model

data class BenefitCategoryDomain(
    val icon: Int,
    val description: String
)
