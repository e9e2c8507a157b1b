package app.presenter2

interface BannerView : BasePresenter{
    /**
     * Both campaignId and noticeLongDescription may be null.
     */
    fun showBanner(campaignId:String?, noticeLongDescription:String?)
    fun hideBanner()
}
