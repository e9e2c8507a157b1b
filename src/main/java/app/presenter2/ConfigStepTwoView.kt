/*
 * Base view whose only own member shows a loading state.
 */
package app.presenter2

interface ConfigStepTwoView: BaseView {
    fun showLoadingState()
}
