/*
 * Activity-bound chat screen whose only own member shows a loading state.
 */
package app.presenter2

interface ChatView: ActivityView {
    fun showChatLoading()
}
