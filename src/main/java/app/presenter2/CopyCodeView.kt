package app.presenter2

interface CopyCodeView : BaseView {
    fun trackScreenEvent()
    /**
     * Takes no argument, so the implementer must already hold the text to copy.
     */
    fun copyToClipboard()
}
