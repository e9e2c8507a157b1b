/*
 * Runs the third step of a modem reset flow, where the presenter, injected with this fragment as
 * its CacheRepository view, decides what follows. Confirm passes the product from the arguments to
 * the presenter, and the back button is wired to the presenter's skip. The presenter then calls
 * back into showLoading, hideLoading or one of the open methods, which swap the next fragment into
 * the host activity. Each time the fragment resumes it reports its screen path to analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ResetModemStepThreeBinding
import app.domain.HelpProductType
import app.presenter2.CacheRepository
import app.presenter2.ResetModemPresenter
import app.resources.ViewIds
import app.util2.applyTextStyles
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.domain.model.EquipmentInfo
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ResetModemStepThreeFragment : BaseBindingFragment<ResetModemStepThreeBinding>(ResetModemStepThreeBinding::inflate), CacheRepository {

    companion object {
        fun newInstance(product: HelpProductType?): ResetModemStepThreeFragment {
            val args = Bundle()
            args.putSerializable("PRODUCT_TO_SUPPORT", product)
            val fragment = ResetModemStepThreeFragment()
            fragment.arguments = args

            return fragment
        }
    }

    val product: HelpProductType? by lazy {
        arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
    }

    /**
     * Koin passes this fragment to the presenter, which drives the screen through the
     * CacheRepository overrides below.
     */
    val presenter: ResetModemPresenter by inject { parametersOf(this) }

    override fun setInstructionTexts() {
        binding.paragraphTwo.applyTextStyles(Pair("Power, DS (Downstream), US (Upstream) e Online", 1))
        binding.paragraphThree.applyTextStyles(Pair("Wi-fi", 1))
    }

    override fun showLoading() {
        // Views are looked up through the nullable root, so a call made before onCreateView or
        // after the view is destroyed does nothing.
        view?.findViewById<ConstraintLayout>(ViewIds.content_view_step_three)?.makeGone()
        view?.findViewById<LinearLayout>(ViewIds.reset_modem_step_three_loading)?.makeVisible()
    }

    override fun hideLoading() {
        view?.findViewById<ConstraintLayout>(ViewIds.content_view_step_three)?.makeVisible()
        view?.findViewById<LinearLayout>(ViewIds.reset_modem_step_three_loading)?.makeGone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewReady()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }


    override fun bindListeners() {
        binding.nextButton.setOnClickListener { onConfirmClick(it) }
        binding.backButton.setOnClickListener { onSkipClick(it) }
    }

    /**
     * Passes the product read from the arguments, which may be null.
     */
    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onConfirm(product)
    }

    /**
     * The back button goes through the presenter's skip path, not straight to goBack.
     */
    private fun onSkipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        presenter.onSkip()
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun openSupportRequest() {
        activity?.let {
            (it as? BaseFragmentActivity)?.attachFragment(SelfDiagnosisWorkedFragment.newInstance(product, true), replace = true)
        }
    }

    override fun openEquipmentDetails(equipmentInfo: EquipmentInfo) {
        activity?.let { it2 ->
            (it2 as? BaseFragmentActivity)?.let {
                // Unlike openSupportRequest, this adds to the back stack, so back returns to this
                // step.
                it.attachFragment(NeedHelpUptimeFragment.newInstance(equipmentInfo), addToBackStack = true, replace = true)
            }
        }
    }

    override fun openSpeedTestScreen(productType: HelpProductType?) {
        activity?.let {
            (it as BaseFragmentActivity).attachFragment(
                SelfDiagnosisLoadingFragment.newInstance(productType, SpeedTestRemoteInfo.createEmpty(), true),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking here rather than in onViewCreated reports the screen again whenever it comes
        // back into view.
        trackScreen()
    }

    fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/modem/aguarde-a-estabilizacao/")
        }
    }
}
