package app.presenter2

interface AddressView2 : BasePresenter{
    /**
     * Adds only showLoading on top of BasePresenter.
     */
    fun showLoading()
}
