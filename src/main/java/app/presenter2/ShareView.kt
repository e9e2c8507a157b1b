/*
 * Adds only listener setup to what BaseView declares.
 */
package app.presenter2

interface ShareView : BaseView {
    fun setupListeners()
}
