/*
 * Collapses a list of service products into one Product summary. Its fields start null and are
 * filled from active entries according to their business-line text.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ServiceProductsData
import br.com.quaroro.netapp.domain.model.Product

open class ProductMapper {

    companion object {
        private const val PAYTV = "PAY TV"
    }

    fun toProduct(listOfServiceProduct: List<ServiceProductsData>, segment: String) =
        Product(null, null, null, null, false).apply {
            // The PURPLE segment presets celular, but an active CELULAR entry found later
            // overwrites it.
            if (segment == "PURPLE")
                celular = "LIGAÇÕES GRÁTIS PARA CELULARES ACME MÓVEL E ACME FIXO"

            // Only entries with situation "ATIVO" and a non-null businessLine count, and a later
            // match overwrites an earlier one in the same field.
            listOfServiceProduct.map { product ->
                if (product.situation == "ATIVO") {
                    product.businessLine?.apply {
                        // Branches are checked in order and only the first match applies, so a
                        // line containing both "TV" and "INTERNET" sets only tv. A line that is
                        // exactly "PAY TV" skips the TV branch and falls through to the others.
                        when {
                            contains("TV") && this != PAYTV -> {
                                tv = product.description
                                tvVas = product.tvVas
                            }
                            contains("INTERNET") -> {
                                internet = product.description
                            }
                            contains("FONE") -> {
                                fone = product.description
                            }
                            contains("CELULAR") -> {
                                celular = product.description
                            }
                        }
                    }
                }
            }
        }
}
