package app.presenter2

interface BannerView : ActivityView{
    /**
     * Both campaignId and noticeLongDescription may be null.
     */
    fun showBanner(campaignId:String?, noticeLongDescription:String?)
    fun hideBanner()
}
