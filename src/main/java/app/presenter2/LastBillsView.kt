/*
 * Extends BaseView with budget, total amount, address and last-bills displays, a budget error
 * message, and hiding the loader.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.LastBills

interface LastBillsView : BaseView {
    fun showBudget(budgetData: BudgetData?)
    fun showTotalAmount(amount: Double)
    fun showAddress(completeAddress: String)
    fun showLastBills(lastBill: LastBills?)
    fun showBudgetError(error: String)
    fun hideLoading()
}
