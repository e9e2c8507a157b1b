package app.presenter2

/**
 * Shows either the e-mail step or the address form, with no payload.
 */
interface ActivationView2 : BaseView {
    fun showEmailFragment(): Unit
    fun showAddressForm(): Unit
}
