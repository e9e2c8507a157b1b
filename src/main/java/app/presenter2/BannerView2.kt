package app.presenter2

import br.com.quaroro.netapp.data.model.RecommendationBannersData
import br.com.quaroro.netapp.data.model.ShowPopUpTvRemote
import br.com.quaroro.netapp.domain.model.UserSelectLinesContact

/**
 * showUserLines takes a MutableList of lines plus a hasFixedTv flag, and the popup and
 * recommendation banner each have their own call.
 */
interface BannerView2 : BaseView{
    fun showLoading(): Unit
    fun showPopUpTvRemote(popUp: ShowPopUpTvRemote): Unit
    fun showRecommendationBanner(it: RecommendationBannersData): Unit
    fun showUserLines(it: MutableList<UserSelectLinesContact>, hasFixedTv: Boolean): Unit
    fun showEmptyBanner(): Unit
    fun showBanner(): Unit
    fun hideLoading(): Unit
}
