package app.presenter2

import app.domain.HelpProductType

/**
 * Starts, goes on with a help product (which may be null), or goes back.
 */
interface PromoView : ActivityView{
    fun start()
    fun onNextClicked(product: HelpProductType?)
    fun onBackClicked()
}
