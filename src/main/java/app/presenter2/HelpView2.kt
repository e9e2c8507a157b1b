package app.presenter2

interface HelpView2 : ActivityView{
    /**
     * Adds only showLoading on top of BasePresenter.
     */
    fun loadOptions()
}
