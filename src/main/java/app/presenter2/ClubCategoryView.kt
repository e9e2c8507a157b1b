/*
 * Club category view that adds only an argument-free showOffers to BaseView.
 */
package app.presenter2

interface ClubCategoryView : BaseView{
    fun showOffers(): Unit
}
