package app.presenter2

/**
 * The account-number step: a product-list view that can also show the operation spinner (bank
 * 104 only) and move on to the bank-data check.
 */
interface DebitAccountView : ProductListView {
    fun showSpinner()
    fun hideSpinner()
    fun goToVerifyBankInfo()
}
