/*
 * Extends BaseView with hiding two buttons, toggling two visibilities, and opening how-to, more
 * information or a URL.
 */
package app.presenter2

interface CreditCardView : BaseView {
    fun hideReadSpecialTermButton()
    fun hideHowToUseButton()
    fun updateReadRegulation(visible: Boolean)
    fun updateMoreInformation(visible: Boolean)
    fun openHowToUse()
    fun openMoreInformation()
    fun openUrl(url: String)
}
