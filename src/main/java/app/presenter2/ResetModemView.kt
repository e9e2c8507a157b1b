package app.presenter2

import app.domain.HelpProductType

/**
 * View of SupportAnalyticsPresenter (second modem-reset step).
 */
interface ResetModemView : BaseView {
    fun setupListeners()
    fun onBackPressed2()
    fun openSupportScreen(product: HelpProductType?)
}
