package app.presenter2

import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel

interface TokenContactView : ActivityView{
    fun showRetry()
    fun showContact(dataTel:ClaroTokenContactDataTel)
    fun showError()
    fun hideLoading()
    fun showEmpty()
    fun showLoading()
    /**
     * Takes the phone as a plain non-null string.
     */
    fun showPhone(value:String)
}
