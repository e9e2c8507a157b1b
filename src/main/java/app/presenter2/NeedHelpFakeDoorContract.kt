package app.presenter2

interface NeedHelpFakeDoorContract : ActivityView{
    /**
     * Adds only showLoading on top of BasePresenter.
     */
    fun loadOptions()
}
