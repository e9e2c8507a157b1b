/*
 * Chooses the status bar color for each step of a multi-step flow, and goes back only when the
 * caller reports visibility as false. start only calls showChangePasswordScreen on the view.
 */
package app.presenter

import app.auth.FeatureFlag
import app.presenter2.BillView
import app.presenter2.ChartView
import br.com.quaroro.netapp.R

class StepColorPresenter(
    private val view: ChartView,
    private val buildData: FeatureFlag
) : BasePresenter(),
    BillView {

    override fun start() {
        view.showChangePasswordScreen()
    }

    override fun updateStep(currentStep: Int) {
        // Steps 1-2 and 7-14 use the lightest neutral color, and 3-6 and 15 the medium brand
        // color. Any other value, including 0, negatives and 16 upward, gets transparent.
        when (currentStep) {
            1, 2 -> {
                view.changeStatusBarColor(R.color.color_neutral_lightest)
            }
            3, 4, 5, 6 -> view.changeStatusBarColor(R.color.color_brand_primary_medium)
            7, 8, 9, 10, 11, 12, 13, 14 -> {
                view.changeStatusBarColor(R.color.color_neutral_lightest)
            }
            15 -> view.changeStatusBarColor(R.color.color_brand_primary_medium)
            else -> {
                view.changeStatusBarColor(R.color.transparent)
            }
        }

    }

    override fun handleBackPressed(visibility: Boolean) {
        if (!visibility) {
            view.goBack()
        }
    }

}
