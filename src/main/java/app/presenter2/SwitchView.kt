/*
 * Declares setting a switch's enabled and selected flags together, and clearing it.
 */
package app.presenter2

interface SwitchView : ActivityView {

    fun setSwitchState(enabled: Boolean, selected: Boolean)

    fun clearSwitch()
}
