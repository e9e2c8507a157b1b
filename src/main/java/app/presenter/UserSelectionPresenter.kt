/*
 * Turns initialization callbacks into plan-screen updates: initialize lists the plans, a failed
 * init message shows the user string as the plan name, and a successful one clears the plan.
 * Progress values choose one of three price colours, and finishing ends the user session.
 */
package app.presenter

import app.presenter2.InitializableView
import app.presenter2.PlanSelectionView
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.R

class UserSelectionPresenter(private val view: PlanSelectionView,
                             private val userUseCase: UserAccountUseCase):BasePresenter(), InitializableView {

  override fun initialize() {
    view.showPlans()
  }

  override fun showInitMessage(user: String, success: Boolean) {
    if (success) {
      view.clearPlan()
    } else {
      view.showPlanName(user)
    }
  }

  override fun setInitProgress(progress: Int) {
    when(progress) {
      // Values not listed in either branch, such as 0 or above 18, fall through to
      // R.color.primary.
      1, 2, 7, 8, 9, 10, 11, 12, 13, 14 -> {
        view.showPlanPrice(R.color.color_neutral_lightest)
      }

      3, 4, 5, 6, 15, 16, 17, 18 -> {
        view.showPlanPrice(R.color.color_brand_primary_medium)
      }

      else -> {
        view.showPlanPrice(R.color.primary)

      }
    }

  }

  override fun finishInitialization() {
    userUseCase.endSession()
  }
}
