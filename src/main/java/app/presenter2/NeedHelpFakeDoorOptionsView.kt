/*
 * Extends BaseView with showing a page title and its option list, listener setup and loading
 * toggles.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.NeedHelpFakeDoorOption

interface NeedHelpFakeDoorOptionsView : BaseView{
    fun showFakeDoorOptions(titlePage: String, fakeDoorOptions: List<NeedHelpFakeDoorOption>)
    fun setupListeners()
    fun showLoading()
    fun hideLoading()
}
