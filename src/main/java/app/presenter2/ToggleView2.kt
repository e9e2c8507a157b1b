package app.presenter2

/**
 * The toggle state can be both read and written through the view.
 */
interface ToggleView2 : ActivityView {
    fun isToggled(): Boolean
    fun setToggle(toggle: Boolean): Unit
}
