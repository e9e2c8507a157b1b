package app.presenter2

/**
 * showProductDetail omits the name argument that showProduct takes.
 */
interface ProductView2 : ActivityView  {
    fun showProduct(category: String, description: String, name: String): Unit
    fun showLoading(): Unit
    fun showProductDetail(category: String, description: String): Unit
}
