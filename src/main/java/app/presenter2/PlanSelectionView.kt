/*
 * Plan picker on a base view, where the price is an Int and the name a string.
 */
package app.presenter2

interface PlanSelectionView: BaseView {
    fun showPlans()
    fun showPlanName(planName: String)
    fun showPlanPrice(price: Int)
    fun clearPlan()
}
