package app.presenter2

import app.domain.HelpProductType

interface HelpCenterView : BaseView{
    fun setupListeners()
    /**
     * Navigates to support for a help product, which may be null, or goes back.
     */
    fun navigateToSupport(product: HelpProductType?)
    fun goBack()
}
