package app.presenter2

import app.domain.HelpProductType

/**
 * Self-diagnosis contract driven by a HelpProductType value, which may be null.
 */
interface ParallelEquipmentSupportContract : ActivityView {
    fun submitProduct(product: HelpProductType?): Unit
    fun loadData(): Unit
}
