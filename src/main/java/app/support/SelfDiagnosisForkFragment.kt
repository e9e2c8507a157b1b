/*
 * Runs the self-diagnosis fork screen. It reads an optional product from its arguments and
 * resolves a ServiceStatusView through Koin with itself as the parameter. It calls load once the
 * view exists and toggles a loading view when the showLoading and hideLoading callbacks come. The
 * two options forward clicks to the view model, which then calls back one of the open methods.
 * Those methods either push the equipment-check or diagnosis-result fragments onto the back stack,
 * or leave for the charge-info activity and finish the host. onDestroy passes the end of the
 * lifecycle on to the view model.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.SelfDiagnosisView
import app.presenter2.ServiceStatusView
import app.util2.makeGone
import app.util2.makeVisible
import app.binding.FragmentSelfDiagnosisForkScreenBinding
import br.com.quaroro.netapp.domain.model.SupportProduct
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeInfoActivity
import org.koin.core.parameter.parametersOf

class SelfDiagnosisForkFragment : BaseBindingFragment<FragmentSelfDiagnosisForkScreenBinding>(SelfDiagnosisForkInflater), SelfDiagnosisView {

    /**
     * Null when there are no arguments or no value under the key, and it is then passed on as null
     * to every next screen.
     */
    private val product by lazy {
        arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?
    }

    /**
     * Lazy and unsynchronized, so it is first read on the main thread in onViewCreated.
     */
    private val viewModel: ServiceStatusView by lazy(LazyThreadSafetyMode.NONE, SelfDiagnosisViewModelResolver(this, null) { parametersOf(this) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.load()
    }

    override fun setupButtons() = binding.run {
        selfDiagnosisForkScreenItemContinue.setOnClickListener { clickOptionOne() }
        selfDiagnosisForkScreenItemCallTechnician.setOnClickListener { clickOptionTwo() }
        selfDiagnosisForkScreenButtonBack.setOnClickListener { clickBack() }
    }

    override fun showLoading() {
        binding.run {
            selfDiagnosisForkLoading.makeVisible()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).let {
            binding.root
        }

    override fun hideLoading() {
        binding.run {
            selfDiagnosisForkLoading.makeGone()
        }
    }

    private fun clickOptionOne() = viewModel.onContinueClicked()

    private fun clickOptionTwo() = viewModel.onCallTechnicianClicked()

    private fun clickBack() {
        activity?.onBackPressed()
    }

    override fun openTechnicalVisitChargeInfo() {
        activity?.let { activity ->
            startActivity(TechnicalVisitChargeInfoActivity.createIntent(activity, true, product, fromTechVisit = false))
            activity.finish()
        }
    }

    override fun openCheckEquipment() {
        activity?.run {
            (this as? BaseFragmentActivity)?.attachFragment(
                SelfDiagnosisCheckEquipmentFragment.newInstance(product), addToBackStack = true, replace = true)
        }
    }

    override fun openDiagnosisResult(diagnosis: SupportProduct.ResultSelfDiagnosis?) {
        activity?.run {
            (this as? BaseFragmentActivity)?.attachFragment(
                SelfDiagnosisResultFragment.newInstance(product, diagnosis), addToBackStack = true, replace = true)
        }
    }

    override fun onDestroy() {
        // The view model is told before super runs. Because viewModel is lazy, this resolves it
        // here if it was never read.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
