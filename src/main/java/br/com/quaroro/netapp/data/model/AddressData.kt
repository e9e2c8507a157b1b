/*
 * Only streetName and city are required; the other text fields default to empty strings and also
 * accept null.
 */
package br.com.quaroro.netapp.data.model

class AddressData(
        val streetName: String,
        val streetNumber: String? = "",
        val residenceCode: String? = "",
        val neighborhood: String? = "",
        val stateOrProvince: String? = "",
        val postCode: String? = "",
        val city: CityData
)
