package app.presenter2

/**
 * Minimal view that exposes only a loading state and the address list.
 */
interface BillingAddressView : BaseView {
    fun showLoading(): Unit
    fun showAddressList(): Unit
}
