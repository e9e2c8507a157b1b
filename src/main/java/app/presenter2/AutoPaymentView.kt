package app.presenter2

interface AutoPaymentView : ActivityView {
    fun setEnabled(isEnabled: Boolean)
    /**
     * Three Booleans in a row; order matters and the compiler cannot catch a swap.
     */
    fun setStatus(isAutoPayment: Boolean,isVisibleEditFragment: Boolean, isSend: Boolean)
    fun showError()
}
