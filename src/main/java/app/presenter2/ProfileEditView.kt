package app.presenter2

/**
 * Progress, error and confirmation callbacks for saving a name.
 */
interface ProfileEditView : BaseView{
    fun showName(name:String)
    fun showSaving()
    fun showError()
    fun showSaved()
}
