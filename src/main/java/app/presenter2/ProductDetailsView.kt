/*
 * A single call receiving the whole ProductsDetailsData at once.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.ProductsDetailsData

interface ProductDetailsView : BaseView {
    fun showProducts(productDetailsData: ProductsDetailsData)
}
