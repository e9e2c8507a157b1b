package app.presenter2

import java.util.ArrayList

interface BillListView : BaseView {
    /**
     * The list, its elements and total may all be null.
     */
    fun showBillList(list: ArrayList<String?>?, total: String?)
    fun showBillsLoading()
    fun hideBills()
    fun showBillsEmpty()
}
