package app.presenter2

/**
 * setSaveVisible toggles the save control separately from showSaved.
 */
interface CreditCardView : BaseView {
    fun showCardList()
    fun showEmpty()
    fun setEnabled(canEditCardNumber: Boolean)
    fun showLoading()
    fun setSaveVisible(isVisible: Boolean)
    fun showSaved()
    fun showCardNumber(cardNumber:String)
}
