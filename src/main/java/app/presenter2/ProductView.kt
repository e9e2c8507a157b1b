package app.presenter2

import app.domain.HelpProductType

/**
 * What the billing-message screen asks of SupportResearchPresenter.
 */
interface ProductView : ActivityView{
    fun start()
    fun loadResearchButtonTitle(showResearchTitleDefault: String)
    fun acceptProduct(helpProduct: HelpProductType?)
}
