/*
 * Drives a progress-step view from the chosen help product type. TV gets a range of 4 steps and
 * every other type gets 3. The schedule callback hides the done state for TV, shows it for PHONE,
 * and shows an error for anything else, null included.
 */
package app.presenter

import br.com.quaroro.netapp.R

import app.domain.HelpProductType
import app.presenter2.ProgressStepView
import app.presenter2.ServiceAddressView

class SelfDiagnosisCheckEquipmentPresenter(private val view: ProgressStepView) : BasePresenter(), ServiceAddressView {

    /**
     * Hides the loading indicator and then shows it, in that order, so it ends up visible.
     */
    override fun hideServiceAddress() {
        view.hideProgressLoading()
        view.showProgressLoading()
    }

    override fun showServiceAddress(option: HelpProductType?) {

        when (option) {

            HelpProductType.TV -> view.setProgressRange(R.string.self_diagnosis_product_check_description, 4)

            else -> view.setProgressRange(R.string.self_diagnosis_product_check_description, 3)
        }
    }

    override fun showServiceSchedule(option: HelpProductType?) {
        when (option) {

            HelpProductType.TV -> view.hideProgressDone()

            HelpProductType.PHONE -> view.showProgressDone()

            else -> view.showProgressError()
        }
    }
}
