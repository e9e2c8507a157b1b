package app.presenter2

interface NeedHelpOptionsContract : ActivityView{
    /**
     * Adds only showLoading on top of BasePresenter.
     */
    fun loadOptions()
}
