package app.presenter2

interface AddressView2 : ActivityView{
    /**
     * Adds only start on top of BasePresenter.
     */
    fun start()
}
