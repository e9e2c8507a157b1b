/*
 * Adds no members; it only marks a type as a BaseView.
 */
package app.presenter2

interface NoOpView : BaseView {
}
