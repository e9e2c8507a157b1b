package app.presenter2

import app.domain.HelpProductType

/**
 * Navigates to support for a help product, or sets up listeners or goes back without arguments.
 */
interface DataUsageView : BaseView{
    fun navigateToSupport(product: HelpProductType?)
    fun setupListeners()
    fun goBack()
}
