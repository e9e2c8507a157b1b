package app.presenter2

interface ChartView : BaseView {
    /**
     * type is a raw Int with no declared range.
     */
    fun showTab(type:Int)
    fun showLoading()
    fun showEmpty()
}
