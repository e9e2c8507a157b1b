package app.presenter2

interface AccountSettingsView : ActivityView {
    fun init()
    fun loadData()
    /**
     * Both strings are non-null; the category is the presenter's.
     */
    fun trackEvent(action: String, label: String)
}
