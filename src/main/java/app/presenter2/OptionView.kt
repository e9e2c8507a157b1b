/*
 * Declares showing, hiding and enabling options on an ActivityView.
 */
package app.presenter2

interface OptionView : ActivityView {

    fun showOptions()

    fun setOptionsEnabled(enabled: Boolean)
    fun hideOptions()
}
