package app.presenter2

interface BillView : ActivityView{
    fun hideLoading()
    /**
     * position is a raw index with no declared bounds; callers must keep it in range.
     */
    fun showBill(position:Int)
    fun setLoading(isVisible:Boolean)
}
