package app.presenter2

/**
 * Extends ActivityView; showDialog takes a title and a description string.
 */
interface UninstallStep2ViewModel : ActivityView {

    fun showDialog(title: String, description: String)
    fun navigateToHome()
}
