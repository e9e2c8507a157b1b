package app.presenter2

/**
 * Adds a single showOffers callback with no arguments on top of BaseView.
 */
interface OfferView3 : BaseView{
    fun showOffers(): Unit
}
