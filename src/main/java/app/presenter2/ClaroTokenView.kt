package app.presenter2

import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel

interface ClaroTokenView : BaseView {
    /**
     * Takes a MutableList whose entries may be null; implementers must handle null entries.
     */
    fun showContacts(list: MutableList<ClaroTokenContactDataTel?>)
    fun showEmpty()
    fun showLoading()
    fun setEnabled(isVisible: Boolean)
    fun hideLoading()
    fun showSuccess()
    fun showError()
    fun showPhone(value:String)
    fun showRetry()
    fun showMessage(value:String)
}
