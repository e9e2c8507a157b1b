package app.presenter2

/**
 * Extends SupportReasonView rather than BaseView or ActivityView directly.
 */
interface CompletionView : SupportReasonView{
    fun showCompletion()
    fun hideCompletion()
}
