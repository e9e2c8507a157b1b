package app.presenter2

import java.util.ArrayList

interface BillListView : BaseView {
    /**
     * The list, its elements and total are all non-null.
     */
    fun showBillList(list: ArrayList<String>, total: String)
    fun showBillsLoading()
    fun hideBills()
    fun showBillsEmpty()
}
