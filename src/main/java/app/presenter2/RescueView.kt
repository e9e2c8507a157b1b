package app.presenter2

/**
 * What the guest-name screen asks of NameInputPresenterImpl.
 */
interface RescueView : ActivityView{
    fun setNameList(names: List<String>)
    fun saveName(insertedName: String)
    fun validateName(insertedName: String)
}
