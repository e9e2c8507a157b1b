/*
 * Adds two no-argument calls to BaseView, both returning nothing.
 */
package app.presenter2

interface CopyCodeView : BaseView {
    fun showBarCodeTexts()
    fun showPixTexts()
}
