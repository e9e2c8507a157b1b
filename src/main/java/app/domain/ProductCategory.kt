/*
 * Maps plan category codes to the product they belong to, so several codes can share one product.
 */
package app.domain

enum class ProductCategory(
    val type: String,
    val product: String
) {
    BANDA_LARGA(type = "BANDA LARGA", product = "celular"),
    CONTA(type = "CONTA", product = "celular"),
    CONTROLE(type = "CONTROLE", product = "celular"),
    PTV(type = "PTV", product = "televisão"),
    FONE(type = "FONE", product = "telefone"),
    VTA(type = "VTA", product = "internet"),
    ;

    companion object {
        /**
         * Returns the product of the exact match, or null when the type is null or unknown; "PTV"
         * yields "televisão".
         */
        fun productForType(type: String?): String? {
            for (productCategory in values()) {
                if (productCategory.type == type) {
                    return productCategory.product
                }
            }
            return null
        }
    }
}
