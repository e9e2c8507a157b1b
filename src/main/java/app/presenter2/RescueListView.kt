package app.presenter2

import br.com.quaroro.netapp.data.model.MyRescue

interface RescueListView : BaseView {
    /**
     * The isShouldInitData flag appears both here and in setLoading.
     */
    fun showRescues(list:List<MyRescue>,isShouldInitData:Boolean)
    fun showEmpty()

    fun showError()
    fun setLoading(isShouldInitData:Boolean)
}
