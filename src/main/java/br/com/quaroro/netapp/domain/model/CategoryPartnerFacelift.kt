/*
 * Groups partners from the partner-list query under one category name and logo; status and
 * hierarchy stay mutable, defaulting to false and 0.
 */
package br.com.quaroro.netapp.domain.model

import app.resources.PartnerListVTwoQuery

data class CategoryPartnerFacelift (val categoryName: String,
                                    val logo: String,
                                    val partners: List<PartnerListVTwoQuery.Partner>? = ArrayList(),
                                    var status: Boolean = false,
                                    var hierarchy: Int = 0
)
