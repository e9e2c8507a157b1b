package app.presenter2

interface AddressView2 : ActivityView{
    /**
     * Adds only showLoading on top of BasePresenter.
     */
    fun showLoading()
}
