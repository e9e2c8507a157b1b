/*
 * Root of the BaseView family: every extending view must show a message, and that message may be
 * null.
 */
package app.presenter2

interface BaseView {
    fun showBaseMessage(message: String?)
}
