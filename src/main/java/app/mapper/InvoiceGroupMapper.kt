/*
 * Converts invoice item data into domain InvoiceItem objects, defaulting missing text to empty
 * strings and missing numbers to zero. map builds each item, asking categoryToId for a numeric
 * category id and buildInvoiceGroups for its group list. For the "Internet" category, a group with
 * SVA entries is flattened: the group itself is followed by one extra InvoiceGroup per SVA, which
 * inherits the parent's dates, proRata and tecnicalVisit values.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.InvoiceGroupData
import br.com.quaroro.netapp.data.model.InvoiceItemData
import br.com.quaroro.netapp.domain.model.InvoiceGroup
import br.com.quaroro.netapp.domain.model.InvoiceItem

internal class InvoiceGroupMapper : MapperBase() {


    /**
     * A missing invoiceVariables list becomes a one-element list holding an empty string, not an
     * empty list. Items keep their input order.
     */
    fun map(invoiceItemDataList: List<InvoiceItemData>): List<InvoiceItem> {
        val invoiceItemList: MutableList<InvoiceItem> = mutableListOf()
        // map only drives the loop; its returned list is discarded.
        invoiceItemDataList.map {
            invoiceItemList.add(
                    InvoiceItem(
                            invoiceId = it.invoiceId.orEmpty(),
                            parentGroupDescription = it.parentGroupDescription.orEmpty(),
                            category = it.category.orEmpty(),
                            categoryId = categoryToId(it.category),
                            groupIdParent = it.groupIdParent ?: 0,
                            amount = it.amount ?: 0.0,
                            groups = buildInvoiceGroups(it.groups, it.category),
                            invoiceVariables = it.invoiceVariables ?: listOf("")
                    )
            )
        }
        return invoiceItemList
    }

    /**
     * Returns an empty list when groups is null. Output follows input order, with each expanded
     * Internet group's SVA rows placed right after it, e.g. one Internet group with two SVAs
     * yields three entries.
     */
    fun buildInvoiceGroups(
            groups: List<InvoiceGroupData>?,
            category: String?
    ): List<InvoiceGroup> {
        val gr: MutableList<InvoiceGroup> = mutableListOf()

        groups?.map {
            // The literal "Internet" equals INTERNET_CATEGORY; for any other category, or an
            // Internet group with null or empty svas, the group is copied once in the else branch.
            if (!it.svas.isNullOrEmpty() && category == "Internet") {
                // The parent row keeps its own svas list, so these SVAs appear both nested in it
                // and as separate rows.
                gr.add(
                        InvoiceGroup(
                                groupId = it.groupId ?: 0,
                                productDescription = it.productDescription.orEmpty(),
                                treatedProductDescription = it.treatedProductDescription.orEmpty(),
                                description = null,
                                groupDescription = it.groupDescription.orEmpty(),
                                amount = it.amount ?: 0.0,
                                idExtractItem = it.idExtractItem.orEmpty(),
                                partnerid = it.partnerid ?: 0,
                                startDate = it.startDate ?: 0,
                                endDate = it.endDate ?: 0,
                                callDetail = it.callDetail,
                                sva = it.sva,
                                proRata = it.proRata,
                                tecnicalVisit = it.tecnicalVisit,
                                svas = it.svas
                        )
                )
                // SVA rows take groupId, descriptions, amount, idExtractItem, partnerid and sva
                // from the SVA, but dates, proRata and tecnicalVisit from the parent group;
                // groupDescription is empty while callDetail and svas are null.
                it.svas?.forEach { item ->
                    gr.add(
                            InvoiceGroup(
                                    groupId = item.groupId,
                                    productDescription = item.productDescription,
                                    treatedProductDescription = item.treatedProductDescription,
                                    description = item.description,
                                    groupDescription = "",
                                    amount = item.amount,
                                    idExtractItem = item.idExtractItem,
                                    partnerid = item.partnerid,
                                    startDate = it.startDate ?: 0,
                                    endDate = it.endDate ?: 0,
                                    callDetail = null,
                                    sva = item.sva,
                                    proRata = it.proRata,
                                    tecnicalVisit = it.tecnicalVisit,
                                    svas = null
                            )
                    )
                }
            } else {
                gr.add(
                        InvoiceGroup(
                                groupId = it.groupId ?: 0,
                                productDescription = it.productDescription.orEmpty(),
                                treatedProductDescription = it.treatedProductDescription.orEmpty(),
                                description = null,
                                groupDescription = it.groupDescription.orEmpty(),
                                amount = it.amount ?: 0.0,
                                idExtractItem = it.idExtractItem.orEmpty(),
                                partnerid = it.partnerid ?: 0,
                                startDate = it.startDate ?: 0,
                                endDate = it.endDate ?: 0,
                                callDetail = it.callDetail,
                                sva = it.sva,
                                proRata = it.proRata,
                                tecnicalVisit = it.tecnicalVisit,
                                svas = it.svas
                        )
                )
            }
        }
        return gr
    }


    /**
     * Matches the exact, case-sensitive category text; null or any unknown text maps to OTHERS
     * (6), e.g. "Internet" gives 2 while "internet" gives 6.
     */
    fun categoryToId(category: String?): Int {
        return when (category) {
            TELEVISION_CATEGORY -> TELEVISION_ID_CATEGORY
            BOX_TV_CATEGORY -> BOX_TV_ID_CATEGORY
            INTERNET_CATEGORY -> INTERNET_ID_CATEGORY
            PHONE_CATEGORY -> PHONE_ID_CATEGORY
            CELLULAR_CATEGORY -> CELLULAR_ID_CATEGORY
            EVENTUAL_ITEMS -> EVENTUAL_ITEMS_ID_CATEGORY
            else -> OTHERS
        }
    }

    /**
     * Category labels and their numeric ids, which run from 0 to 6 in the order of the branches in
     * categoryToId.
     */
    companion object {
        private const val TELEVISION_CATEGORY = "Televis\u00e3o"
        private const val BOX_TV_CATEGORY = "Box Claro tv+"
        private const val INTERNET_CATEGORY = "Internet"
        private const val PHONE_CATEGORY = "Telefone"
        private const val CELLULAR_CATEGORY = "Celular"
        private const val EVENTUAL_ITEMS = "Itens Eventuais"

        private const val TELEVISION_ID_CATEGORY = 0
        private const val BOX_TV_ID_CATEGORY = 1
        private const val INTERNET_ID_CATEGORY = 2
        private const val PHONE_ID_CATEGORY = 3
        private const val CELLULAR_ID_CATEGORY = 4
        private const val EVENTUAL_ITEMS_ID_CATEGORY = 5
        private const val OTHERS = 6
    }

}
