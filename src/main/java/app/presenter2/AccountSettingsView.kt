package app.presenter2

interface AccountSettingsView : ActivityView {
    fun showProgress()
    /**
     * Both strings are non-null, so a missing email must be resolved before this call.
     */
    fun showDetails(identity: String, email: String)
    fun showError()
}
