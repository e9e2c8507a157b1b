/*
 * Maps the product type of a help screen to a detail row with a fixed key and a value for that
 * product; a null or other type shows nothing, and onViewReady hides the detail and then clears
 * it.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.DetailView
import app.presenter2.OutageAlertPresenter

class ProblemReportPresenter(val view: DetailView) : BasePresenter(), OutageAlertPresenter {

    override fun onScreenStart(type: HelpProductType?) {
        when (type) {
            HelpProductType.TV -> view.showDetailRow("problema-identificado", "televisao:sem-sinal-na-regiao")
            HelpProductType.PHONE -> view.showDetailRow("problema-identificado", "telefone:sem-sinal-na-regiao")
            HelpProductType.INTERNET -> view.showDetailRow("problema-identificado", "internet:sem-sinal-na-regiao")
            else -> {
            }
        }
    }

    override fun onViewReady() {
        view.hideDetail()
        view.clearDetail()
    }

}
