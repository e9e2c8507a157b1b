/*
 * Adds no members of its own; it only marks a type as a BaseView.
 */
package app.presenter2

interface EmptyView2 : BaseView {
}
