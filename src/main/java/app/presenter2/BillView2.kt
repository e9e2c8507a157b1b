package app.presenter2

import app.resources.RedeemCategoriesQuery

/**
 * showBillDay accepts null, so implementers must handle an absent day number.
 */
interface BillView2 : BaseView {
    fun showLoading(): Unit
    fun showBills(value: MutableList<RedeemCategoriesQuery.Category>): Unit
    fun setLoading(loading: Boolean): Unit
    fun showPeriod(startDate: Int, endDate: Int, period: String): Unit
    fun showEmptyBills(): Unit
    fun showBillDay(number: Int?): Unit
}
