package app.presenter2

interface NeedHelpFakeDoorContract : ActivityView{
    /**
     * Adds only start on top of BasePresenter.
     */
    fun start()
}
