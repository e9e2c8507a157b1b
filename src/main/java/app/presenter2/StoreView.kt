package app.presenter2

import br.com.quaroro.netapp.data.model.RecommendationBannersData
import br.com.quaroro.netapp.data.model.ShowPopUpTvRemote
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact

/**
 * showUserLines takes the lines plus a loader flag, and the popup and recommendation banner each
 * have their own call.
 */
interface StoreView : BaseView{
    fun hideLoading(): Unit
    fun showPopUpTvRemote(popUp: ShowPopUpTvRemote): Unit
    fun showRecommendationBanner(data: RecommendationBannersData?): Unit
    fun showUserLines(listLines: List<UserSelectLinesContact>, loader: Boolean): Unit
    fun showEmptyState(): Unit
    fun markInternetDone(): Unit
    fun markTvDone(): Unit
    fun markPhoneDone(): Unit
}
