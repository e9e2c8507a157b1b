/*
 * Mutable, open product holder with a nullable string per service and a nullable tvVas flag, so
 * subclasses can extend it.
 */
package br.com.quaroro.netapp.domain.model

open class Product(
        var tv: String?,
        var fone: String?,
        var internet: String?,
        var celular: String?,
        var tvVas: Boolean?
) {
    companion object {
        /**
         * Defaults every string to empty and tvVas to false rather than null, so callers get
         * non-null values unless they pass null.
         */
        fun createEmptyProduct(tv: String? = "", fone: String? = "", internet: String? = "", celular: String? = "", tvVas: Boolean? = false): Product {
            return Product(tv, fone, internet, celular, tvVas)
        }
    }
}
