package app.presenter2

import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.LastBills

interface LastBillsView : BaseView {
    fun showBudget(budgetData:BudgetData)
    /**
     * totalAmount is a raw Double, and the pattern passed to showDate may be null.
     */
    fun showTotal(totalAmount:Double)
    fun showDate(stringPattern:String?)
    fun showBills(lastBills: LastBills)
    fun showMessage(message:String)
}
