package app.presenter2

/**
 * Result, error and confirmation callbacks for editing a name.
 */
interface ProfileEditView : BaseView{
    fun finishWithName(insertedName:String)
    fun showNameError()
    fun showNameExists()
    fun hideInvalidNameError()
}
