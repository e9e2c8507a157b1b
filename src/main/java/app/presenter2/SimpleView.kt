package app.presenter2

interface SimpleView : ActivityView {

    fun showSimpleState()

    /**
     * Both message arguments are non-null, so absent text still needs a value.
     */
    fun showSimpleMessage(message: String, message1: String)
    fun hideSimpleState()
}
