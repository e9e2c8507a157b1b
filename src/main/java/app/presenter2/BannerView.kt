package app.presenter2

interface BannerView : ActivityView{
    fun start()
    /**
     * Both action and label are plain strings; the category is the presenter's.
     */
    fun trackEvent(action: String, label: String)
}
