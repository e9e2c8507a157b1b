/*
 * Declares showing a state String, hiding it and clearing it.
 */
package app.presenter2

interface StateView : ActivityView {

    fun clearState()

    fun hideState()
    fun showState(state: String)
}
