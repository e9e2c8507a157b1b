package app.presenter2

import app.domain.HelpProductType

interface ProductView : ActivityView{
    fun showLoading()
    fun showProduct(product:HelpProductType)
    /**
     * name is a non-null string passed separately from the product.
     */
    fun showName(name:String)
}
