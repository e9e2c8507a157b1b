package app.presenter2

import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel

/**
 * View of the token registration flow (ClaroTokenRegisterFlowActivity): pick a phone, receive an
 * SMS code, validate it. Declares exactly what that screen implements.
 */
interface ClaroTokenView : BaseView {
    fun setupListeners()
    fun showSmsContacts(listSmsNumber: List<ClaroTokenContactDataTel>)
    fun setLoading(show: Boolean)
    fun showTokenDialog()
    fun showValidationSuccess()
    fun hideValidationResult()
    /**
     * A null message keeps the dialog's default text.
     */
    fun showValidationError(errorMessage: String?)
    fun showGenericError()
    fun onLaterRequested()
    fun openUrl(url: String)
}
