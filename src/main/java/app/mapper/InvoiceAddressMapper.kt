/*
 * Builds domain InvoiceAddress values from address responses. toInvoiceAddress takes only the
 * first address of an invoice-address response and falls back to an empty address.
 * toInvoiceAddressList converts every public place of a lookup response, capitalizing the city,
 * neighborhood and street names and formatting the postal code. additionalValue is always set to
 * an empty string in both.
 */
package app.mapper

import app.util2.capitalizeWords
import app.util2.formatZipCode
import br.com.quaroro.netapp.data.model.AddressResponse
import br.com.quaroro.netapp.data.model.InvoiceAddressResponse
import br.com.quaroro.netapp.domain.model.InvoiceAddress

internal class InvoiceAddressMapper : MapperBase() {

    fun toInvoiceAddress(invoiceAddressResponse: InvoiceAddressResponse): InvoiceAddress {
        // A null data block and a null or empty address list both lead to the empty-address
        // fallback, so a response without addresses still yields an InvoiceAddress.
        return if (invoiceAddressResponse.data != null && !invoiceAddressResponse.data.addresses.isNullOrEmpty()) {
            InvoiceAddress(
                streetId = invoiceAddressResponse.data.addresses.first().streetId,
                city = invoiceAddressResponse.data.addresses.first().cityName,
                state = invoiceAddressResponse.data.addresses.first().stateAbbreviation,
                neighborhood = invoiceAddressResponse.data.addresses.first().neighborhoodName,
                number = invoiceAddressResponse.data.addresses.first().streetNr.orEmpty(),
                additionalValue = "",
                streetName = invoiceAddressResponse.data.addresses.first().streetName,
                postalCode = invoiceAddressResponse.data.addresses.first().postalCode
            )
        } else {
            InvoiceAddress.createEmptyInvoiceAddress()
        }
    }

    fun toInvoiceAddressList(addressResponse: AddressResponse): List<InvoiceAddress> {
        val addresses: MutableList<InvoiceAddress> = ArrayList()
        // map is used only to loop; its returned list is discarded and each converted entry is
        // appended to addresses in source order.
        addressResponse.data.publicplaces.map {
            addresses.add(
                InvoiceAddress(
                    streetId = it.streetId,
                    city = it.cityName.capitalizeWords(),
                    state = it.stateAbbreviation,
                    neighborhood = it.neighborhoodName.capitalizeWords(),
                    number = it.streetNr.orEmpty(),
                    additionalValue = "",
                    streetName = it.streetName.capitalizeWords(),
                    postalCode = it.postalCode.formatZipCode()
                )
            )
        }
        return addresses
    }

}
