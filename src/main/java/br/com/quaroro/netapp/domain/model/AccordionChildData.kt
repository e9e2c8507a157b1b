/*
 * Holds one accordion child row; reasonId defaults to "0" when omitted.
 */
package br.com.quaroro.netapp.domain.model

data class AccordionChildData(
    val childTitle: String?,
    val linkTitle: String?,
    val linkUrl: String?,
    val iconStatus: Int,
    val reasonId: String? = "0"
)
