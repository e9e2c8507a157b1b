/*
 * Builds domain Contract objects from two data shapes. A ContractListData entry fills only the
 * number, operator, flag and status fields and leaves the rest blank or zero. A
 * ContractResponseData fills subscriber, address, payment and product data. mergeContracts then
 * joins a detailed contract with a list contract, field by field, and produces the readable
 * product line through describeProducts. Status conversion goes to ContractStatusMapper, product
 * conversion to ProductMapper, and display text comes from Android string resources.
 */
package app.mapper

import android.content.res.Resources
import app.util2.capitalizeWords
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.AddressData
import br.com.quaroro.netapp.data.model.ContractListData
import br.com.quaroro.netapp.data.model.ContractResponse
import br.com.quaroro.netapp.data.model.ContractResponseData
import br.com.quaroro.netapp.data.model.ContractStatusData
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContractInformation
import br.com.quaroro.netapp.domain.model.ContractPhones
import br.com.quaroro.netapp.domain.model.ContractStatus
import java.util.Locale

open class ContractMapper(
    private val productMapper: ProductMapper,
    private val contractStatusMapper: ContractStatusMapper,
    private val resources: Resources
) {

    /**
     * A null status falls through to ContractStatusMapper's default, which is an inactive status
     * named CANCELADO with id 0.
     */
    open fun toContractStatus(data: ContractStatusData?): ContractStatus {
        return contractStatusMapper.toContractStatus(data)
    }

    /**
     * Each phone's ddd, number and type are copied as strings; when the subscriber, contact or
     * phone list is null, the result is an empty list.
     */
    private fun mapPhones(contractResponse: ContractResponseData?): ArrayList<ContractPhones> {
        val contractPhones = arrayListOf<ContractPhones>()
        contractResponse?.subscriber?.contact?.phones?.forEach {
            contractPhones.add(ContractPhones(it.ddd.toString(), it.number.toString(), it.type.toString()))
        }
        return contractPhones
    }

    /**
     * Joins resource labels with "/ " separators, each followed by a space. For example, with
     * internet and phone present the result is the internet label, a space, "/ ", the phone label
     * and a trailing space. With only TV present, the text first reads "/ " plus the TV label, and
     * the prefix is then removed.
     */
    open fun describeProducts(products: br.com.quaroro.netapp.domain.model.Product, contract: Contract): String {
        var productsDescription = ""
        if (products.internet != null) productsDescription += resources.getString(R.string.contract_product_internet) + " "
        if (products.tv != null) {
            // A null tvVas counts as false. The VAS label wins over the Claro TV label when both
            // apply.
            val tvVas = products.tvVas ?: false
            productsDescription += if (tvVas) "/ " + resources.getString(R.string.contract_product_tv_vas) + " "
            else if(contract.customerClaroTV) "/ " + resources.getString(R.string.contract_product_claro_tv) + " "
            else "/ " + resources.getString(R.string.contract_product_tv) + " "
        }
        if (products.fone != null) productsDescription += "/ " + resources.getString(R.string.contract_product_phone) + " "
        if (products.celular != null) productsDescription += "/ " + resources.getString(R.string.contract_product_cellphone) + " "
        // Drops the leading separator when internet is not part of the products
        return productsDescription.removePrefix("/ ")
    }

    /**
     * Produces "street, number, neighborhood, city - state", with each name part capitalized; a
     * null address gives an empty string.
     */
    private fun formatAddress(addresses: AddressData?): String {
        var address = ""
        addresses?.let {
            address += "${it.streetName.capitalizeWords()}, " +
                    "${it.streetNumber?.capitalizeWords()}, " +
                    "${it.neighborhood?.capitalizeWords()}, " +
                    "${it.city.name?.capitalizeWords()} - ${it.stateOrProvince}"
        }
        return address
    }

    /**
     * Same layout as formatAddress without the neighborhood part, giving "street, number, city -
     * state".
     */
    private fun formatShortAddress(addresses: AddressData?): String {
        var address = ""
        addresses?.let {
            address += "${it.streetName.capitalizeWords()}, " +
                    "${it.streetNumber?.capitalizeWords()}, " +
                    "${it.city.name?.capitalizeWords()} - ${it.stateOrProvince}"
        }
        return address
    }


    /**
     * Always yields a single-element list, so toContractInformation gets one contract per list
     * entry.
     */
    private fun toContractList(contract: ContractListData): List<Contract> {
        val contractList = ArrayList<Contract>()
        contractList.add(toContractFromList(contract))
        return contractList
    }

    /**
     * Only identity, flags and status are filled from a list entry. Every other field gets an
     * empty or zero placeholder so that mergeContracts can take it from the detailed contract.
     * Numbers are zero-padded: contract 12345 with operator 7 gives contractNumber "000012345",
     * formattedContractNumber "007/000012345" and contractNumberWithOperatorCode "007000012345". A
     * non-numeric value in either field makes toInt throw NumberFormatException.
     */
    open fun toContractFromList(contract: ContractListData): Contract {
        return Contract(
            subscriberName = "",
            subscriberEmail = "",
            subscriberPhone = arrayListOf(ContractPhones("", "", "")),
            contractNumber = String.format(Locale.getDefault(), "%09d", contract.contractNumber.toString().toInt()),
            city = "",
            customerNetUno = contract.customerNetUno ?: false,
            customerClaroTV = contract.customerClaroTV ?: false,
            operatorCode = contract.operatorCode ?: "",
            paymentType = "",
            segmentId = "",
            codImovel = 0,
            node = "",
            formattedContractNumber = String.format(Locale.getDefault(), "%03d/%09d", contract.operatorCode.toString().toInt(), contract.contractNumber.toString().toInt()),
            contractNumberWithOperatorCode = String.format(Locale.getDefault(), "%03d%09d", contract.operatorCode.toString().toInt(), contract.contractNumber.toString().toInt()),
            streetName = "",
            streetNumber = "",
            neighborhood = "",
            cityName = "",
            state = "",
            postCode = "",
            completeAddress = "",
            completeAddressWithoutNeighborhood = "",
            expirationDay = 0,
            products = br.com.quaroro.netapp.domain.model.Product("", "", "", "", false),
            segment = "",
            stringProducts = "",
            status = toContractStatus(contract.status),
            customerUno = false,
            comboMulti = false
        )
    }

    /**
     * All address fields come from the first entry of addresses, so an empty address list makes
     * first() throw NoSuchElementException. The numeric formats match toContractFromList. Missing
     * residence code or due day becomes 0. stringProducts stays empty here and is filled only by
     * mergeContracts.
     */
    open fun toContractFromResponse(contractResponse: ContractResponseData): Contract {
        return Contract(
            subscriberName = contractResponse.subscriber.name ?: "",
            subscriberEmail = contractResponse.subscriber.contact?.emails?.firstOrNull()?.address ?: "",
            subscriberPhone = mapPhones(contractResponse),
            contractNumber = String.format(Locale.getDefault(), "%09d", contractResponse.contractNumber.toInt()),
            city = contractResponse.addresses.first().city.cityCode ?: "",
            customerNetUno = contractResponse.customerNetUno,
            customerClaroTV = contractResponse.customerClaroTV,
            operatorCode = contractResponse.operatorCode,
            paymentType = contractResponse.paymentData.formOfPayment ?: "",
            segmentId = "",
            codImovel = contractResponse.addresses.first().residenceCode?.toLong() ?: 0,
            node = contractResponse.additionalData.node ?: "",
            formattedContractNumber = String.format(Locale.getDefault(), "%03d/%09d", contractResponse.operatorCode.toInt(), contractResponse.contractNumber.toInt()),
            contractNumberWithOperatorCode = String.format(Locale.getDefault(), "%03d%09d", contractResponse.operatorCode.toInt(), contractResponse.contractNumber.toInt()),
            streetName = contractResponse.addresses.first().streetName,
            streetNumber = contractResponse.addresses.first().streetNumber ?: "",
            neighborhood = contractResponse.addresses.first().neighborhood ?: "",
            cityName = contractResponse.addresses.first().city.name ?: "",
            state = contractResponse.addresses.first().stateOrProvince ?: "",
            postCode = contractResponse.addresses.first().postCode ?: "",
            completeAddress = formatAddress(contractResponse.addresses.first()),
            completeAddressWithoutNeighborhood = formatShortAddress(contractResponse.addresses.first()),
            expirationDay = contractResponse.paymentData.dueDay?.toInt() ?: 0,
            products = productMapper.toProduct(contractResponse.serviceProducts, contractResponse.segment.typeDescription ?: ""),
            segment = contractResponse.segment.typeDescription ?: "",
            stringProducts = "",
            status = toContractStatus(contractResponse.status),
            customerUno = false,
            comboMulti = contractResponse.customerComboMulti
        )
    }

    /**
     * Keeps the order of the response's contracts. A null isNewStack is treated as false.
     */
    fun toContractInformation(contractResponse: ContractResponse): ContractInformation {
        val contracts = mutableListOf<Contract>()
        contractResponse.contracts.forEach { contract ->
            contracts.addAll(toContractList(contract))
        }
        return ContractInformation(
            contracts,
            contractResponse.isNewStack ?: false
        )
    }

    /**
     * contractInfo is the detailed contract and contract is the list entry. Number, operator,
     * formatted numbers and each address part come from contract unless they are empty, and then
     * fall back to contractInfo. The two customer flags always come from contract. All other
     * fields come from contractInfo, including both complete-address strings, even when the
     * individual address parts came from contract. customerUno is always false.
     */
    open fun mergeContracts(contractInfo: Contract, contract: Contract): Contract {
        return Contract(
            subscriberName = contractInfo.subscriberName,
            subscriberEmail = contractInfo.subscriberEmail,
            subscriberPhone = contractInfo.subscriberPhone,
            contractNumber = if (contract.contractNumber.isEmpty()) contractInfo.contractNumber else contract.contractNumber,
            city = contractInfo.city,
            customerNetUno = contract.customerNetUno,
            customerClaroTV = contract.customerClaroTV,
            operatorCode = if (contract.operatorCode.isEmpty()) contractInfo.operatorCode else contract.operatorCode,
            paymentType = contractInfo.paymentType,
            segmentId = contractInfo.segmentId,
            codImovel = contractInfo.codImovel,
            node = contractInfo.node,
            formattedContractNumber = if (contract.formattedContractNumber.isEmpty()) contractInfo.formattedContractNumber else contract.formattedContractNumber,
            contractNumberWithOperatorCode = if (contract.contractNumberWithOperatorCode.isEmpty()) contractInfo.contractNumberWithOperatorCode else contract.contractNumberWithOperatorCode,
            streetName = if (contract.streetName.isEmpty()) contractInfo.streetName else contract.streetName,
            streetNumber = if (contract.streetNumber.isEmpty()) contractInfo.streetNumber else contract.streetNumber,
            neighborhood = if (contract.neighborhood.isEmpty()) contractInfo.neighborhood else contract.neighborhood,
            cityName = if (contract.cityName.isEmpty()) contractInfo.cityName else contract.cityName,
            state = if (contract.state.isEmpty()) contractInfo.state else contract.state,
            postCode = if (contract.postCode.isEmpty()) contractInfo.postCode else contract.postCode,
            completeAddress = contractInfo.completeAddress,
            completeAddressWithoutNeighborhood = contractInfo.completeAddressWithoutNeighborhood,
            expirationDay = contractInfo.expirationDay,
            products = contractInfo.products,
            segment = contractInfo.segment,
            stringProducts = describeProducts(contractInfo.products, contract),
            status = contractInfo.status,
            customerUno = false,
            comboMulti = contractInfo.comboMulti
        )
    }
}
