package app.presenter2

/**
 * The billing-address form: how it is filled, the number field, and where Continue goes; every
 * member takes no arguments.
 */
interface InvoiceAddressRegisterView : BaseView {
    fun fillFullAddress(): Unit
    fun fillPartialAddress(): Unit
    fun setupListeners(): Unit
    fun setWithoutNumber(): Unit
    fun enableNumberField(): Unit
    fun openConfirmation(): Unit
    fun openAlert(): Unit
}
