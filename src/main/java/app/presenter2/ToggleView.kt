/*
 * Declares enabling, disabling or setting a toggle from a Boolean.
 */
package app.presenter2

interface ToggleView : BaseView {

    fun enableToggle()

    fun disableToggle()
    fun setToggleState(enabled: Boolean)
}
