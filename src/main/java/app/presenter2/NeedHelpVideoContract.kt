/*
 * showVideo takes one string; the loading calls take nothing.
 */
package app.presenter2

interface NeedHelpVideoContract : BaseView {
    fun showVideo(video: String)
    fun showLoading()
    fun hideLoading()
}
