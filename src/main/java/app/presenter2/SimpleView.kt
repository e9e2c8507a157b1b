package app.presenter2

interface SimpleView : ActivityView {

    fun showSimpleState()

    /**
     * Both arguments are non-null, so absent text still needs a value.
     */
    fun showSimpleMessage(action: String, label: String)
    fun hideSimpleState()
}
