package app.presenter2

/**
 * Profile view that exposes only a loading state and a save confirmation.
 */
interface ProfileView3 : BaseView {
    fun showProfileSaved(): Unit
    fun showLoading(): Unit
}
