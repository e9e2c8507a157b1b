package app.presenter2

interface ChartView : BaseView {
    fun goBack()
    /**
     * i is a raw colour resource Int with no declared range.
     */
    fun changeStatusBarColor(i:Int)
    fun showChangePasswordScreen()
}
