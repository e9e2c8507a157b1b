/*
 * BaseView contract with loading, title, error and submit-button calls; field errors come in show
 * and clear pairs.
 */
package app.presenter2

import androidx.annotation.StringRes

interface ContractDetailsView : BaseView {

    fun setupViews()
    fun setLoading(loading: Boolean)
    fun showTitle(@StringRes msgId: Int, username: String)
    fun showSubTitle()
    fun showApiError()
    fun showPhoneError()
    fun clearPhoneError()
    fun showEmailError()
    fun clearEmailError()
    fun showProtocol(protocolNumber: String)
    fun showSubmitButton()
    fun hideSubmitButton()

}
