/*
 * Activity-bound tariff screen whose details call sets all four visibility flags at once, together
 * with an operation and downgrade value that may both be null.
 */
package app.presenter2

import app.clock.OperationType

interface TariffView : ActivityView {
    fun showTariffDetails(progressVisible: Boolean, listVisible: Boolean, operation: OperationType?, downgradeValue: Long?, downgradeVisible: Boolean, downGradeSuccessVisible: Boolean)
    fun setTariffEnabled(visible: Boolean)
    fun hideTariff()
}
