/*
 * Single call context, taking no argument and returning nothing.
 */
package app.presenter2

interface TipsView : BaseView {
    fun context()
}
