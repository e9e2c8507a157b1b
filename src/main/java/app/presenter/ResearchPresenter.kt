/*
 * Passes each contract call straight to the view: loadData sets up listeners, and submitProduct
 * opens the detail for the given product type, which may be null.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.DiagnosisView
import app.presenter2.ParallelEquipmentSupportContract

class ResearchPresenter(
    val view: DiagnosisView
) : BasePresenter(), ParallelEquipmentSupportContract {

    override fun submitProduct(productType: HelpProductType?) {
        view.openProductDetail(productType)
    }

    override fun loadData() {
        view.setupListeners()
    }
}
