/*
 * Extends BaseView with loading and retry states, a three-string info block, a nullable date, and
 * code, count, address, empty and success displays.
 */
package app.presenter2

interface TechnicalVisitView3 : BaseView {
    fun showLoading()
    fun showInfo(title:String,subtitle:String,info:String)
    fun showDate(date:String?)
    fun setLoading(isVisible:Boolean)
    fun showRetry()
    fun showEmpty()
    fun hideLoading()
    fun showSuccess()
    fun hideRetry()
    fun showCode(code:String)
    fun showCount(count:Int)
    fun showAddress(address:String)
}
