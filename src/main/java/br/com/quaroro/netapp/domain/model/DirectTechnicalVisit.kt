/*
 * Holds a global enable flag plus mutable lists of allowed and denied cities.
 */
package br.com.quaroro.netapp.domain.model

class DirectTechnicalVisit(
    val directVTenableForAll: Boolean,
    val directVTallowedCities: ArrayList<String>,
    val directVTdeniedCities: ArrayList<String>
) {
}
