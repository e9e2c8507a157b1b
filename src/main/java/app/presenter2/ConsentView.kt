package app.presenter2

import app.domain.HelpProductType

/**
 * What the modem-reset step screen asks of its presenter; confirmReset is told which
 * HelpProductType applies.
 */
interface ConsentView : ActivityView {
    fun start()
    fun cancelReset()

    fun confirmReset(product: HelpProductType?)
}
