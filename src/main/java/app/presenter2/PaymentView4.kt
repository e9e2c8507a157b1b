package app.presenter2

/**
 * updateButtons receives availability and the isEdt flag together in one call.
 */
interface PaymentView4 : ActivityView {
    fun showLoading(): Unit
    fun updateButtons(isAvailable: Boolean, isEdt: Boolean): Unit
}
