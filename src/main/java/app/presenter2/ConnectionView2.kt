package app.presenter2

interface ConnectionView2 : BaseView {
    fun setupListeners(): Unit
    fun setIncentiveResult(): Unit
    fun showAcquittanceText(value: String?): Unit
}
