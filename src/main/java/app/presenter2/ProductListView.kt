/*
 * Declares a product list's show, hide, clear, name and title-value detail.
 */
package app.presenter2

interface ProductListView : BaseView {

    fun showProductList()

    fun clearProducts()
    fun showProductDetail(title: String, value: String)
    fun hideProductList()
    fun showProductName(name: String)
}
