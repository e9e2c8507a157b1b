package app.presenter2

/**
 * What the home info card asks of HomeCardPresenter.
 */
interface HomeCardContract : ActivityView {
    fun loadCard()
    fun onCardClick(position: Int)
    fun refresh()
}
