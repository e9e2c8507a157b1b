package app.presenter2

/**
 * isEnabled lets callers query the card state from the view.
 */
interface CardView3 : ActivityView {
    fun showCard(category: String, description: String, card: String): Unit
    fun isEnabled(): Boolean
}
