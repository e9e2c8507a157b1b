package app.presenter2

/**
 * Shows either the e-mail step or the address form, with no payload.
 */
interface DeliveryMethodView : BaseView {
    fun showEmailFragment(): Unit
    fun showAddressForm(): Unit
}
