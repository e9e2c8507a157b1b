/*
 * Holds an accordion parent row whose type, child and expanded flag can change.
 */
package br.com.quaroro.netapp.domain.model

data class AccordionParentData(
    val parentTitle: String? = null,
    var type: Int = 0,
    var subList: AccordionChildData? = null,
    var isExpanded: Boolean = true
)
