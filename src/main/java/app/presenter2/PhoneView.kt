package app.presenter2

interface PhoneView : BaseView {

    fun showPhoneLoading()

    fun hidePhoneLoading()
    fun clearPhone()
    /**
     * The title may be null; the value is required.
     */
    fun showPhoneRow(title: String?, value: String)
    fun setPhoneEnabled(enabled: Boolean)
    fun showPhoneNumber(number: String?)
    fun showPhoneTitle(title: String)
}
