package app.presenter2

/**
 * The account-number step of the automatic-debit flow: bank name and listeners, the operation
 * spinner (bank 104 only), tracking, and moving on to the bank-data check.
 */
interface DebitAccountView : BaseView {
    fun hideProductList()
    fun clearProducts()
    fun showProductName(name: String)
    fun showProductDetail(title: String, value: String)
    fun showSpinner()
    fun hideSpinner()
    fun goToVerifyBankInfo()
}
