package app.presenter2

import br.com.quaroro.netapp.data.model.NeedHelpFakeDoorOption

interface NeedHelpView2 : BaseView{
    /**
     * The description text and option list arrive together in one call.
     */
    fun showOptions(descriptionText:String,list:List<NeedHelpFakeDoorOption>)
    fun showEmpty()
    fun showLoading()
    fun hideLoading()
}
