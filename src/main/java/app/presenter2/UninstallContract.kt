package app.presenter2

/**
 * Activity-backed uninstall view; showDialog takes both title and message as plain strings.
 */
interface UninstallContract : ActivityView {

    fun showConfirmation()

    fun showDialog(title: String, message: String)
}
