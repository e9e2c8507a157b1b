/*
 * Base view whose only own member hides progress.
 */
package app.presenter2

interface NeedHelpSingleNetworkView: BaseView {
    fun hideProgress()
}
