/*
 * All four fields are nullable but have no defaults, so each must be passed.
 */
package br.com.quaroro.netapp.data.model

data class ConsentDataSettings(
    val preferenceCenterId: String?,
    val collectionPointId: String?,
    val purposesId: String?,
    val customersPreference: List<CustomersPreferenceSettings>?
)
