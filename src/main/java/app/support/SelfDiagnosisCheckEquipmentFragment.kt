/*
 * Equipment-check step of self-diagnosis. It routes onward for the product it receives in its
 * arguments. When the view is created, the injected ServiceAddressView is told to hide the service
 * address. That object then drives the screen through the ProgressStepView callbacks: one fills
 * the description, one arms the start button, one asks for the service address, and three each
 * attach a different next fragment (reset modem, turn off device, parallel equipment). The product
 * is forwarded unchanged to every next step and to the injected object.
 */
package app.support

import app.namelist.SlideDirection
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentSelfDiagnosisCheckEquipmentBinding
import app.domain.HelpProductType
import app.presenter2.ProgressStepView
import app.presenter2.ServiceAddressView
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SelfDiagnosisCheckEquipmentFragment : BaseBindingFragment<FragmentSelfDiagnosisCheckEquipmentBinding>(
    inflate = FragmentSelfDiagnosisCheckEquipmentBinding::inflate), ProgressStepView {

    companion object Factory {
        private const val PRODUCT_TO_SUPPORT = "PRODUCT_TO_SUPPORT"

        fun newInstance(productToSupport: HelpProductType?): SelfDiagnosisCheckEquipmentFragment {
            return SelfDiagnosisCheckEquipmentFragment().apply {
                arguments = Bundle().apply {
                    // The product, possibly null, is stored as a Serializable in arguments, which
                    // the framework restores when the fragment is recreated.
                    putSerializable(PRODUCT_TO_SUPPORT, productToSupport)
                }
            }
        }
    }

    private val viewModel: ServiceAddressView by inject { parametersOf(this) }

    /**
     * Read once on first use; a missing bundle or key yields null, and that null is passed on as
     * it is.
     */
    private val productToSupport: HelpProductType? by lazy {
        arguments?.getSerializable(PRODUCT_TO_SUPPORT) as HelpProductType?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hideServiceAddress()
    }

    override fun setProgressRange(message: Int, progress: Int) {
        activity?.let {
            // message is a string resource id used as a format string, and progress is its
            // argument; for example, a format "step %d" with progress 2 gives "step 2". Nothing
            // happens while detached.
            binding.description.text = it.getString(message, progress)
        }
    }

    override fun showProgressDone() {
        // The host must be a BaseFragmentActivity, or the cast throws; the same holds for the two
        // other navigation callbacks below.
        activity?.let {
            (it as BaseFragmentActivity).attachFragment(fragment = ResetModemStepOneFragment.newInstance(productToSupport), animationType = SlideDirection.BOTTOM_UP)
        }
    }

    override fun hideProgressDone() {
        activity?.let {
            (it as BaseFragmentActivity).attachFragment(fragment = TurnOffDeviceSupportFragment.newInstance(productToSupport), animationType = SlideDirection.BOTTOM_UP)
        }
    }

    override fun showProgressLoading() {
        // Despite its name, this only sets the start button's listener; this class gives the
        // button no other listener.
        binding.start.setOnClickListener { handleContinueClick() }
    }

    override fun hideProgressLoading() {
        // Forwards the product so the injected object can show the service address for it.
        viewModel.showServiceAddress(productToSupport)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return  binding.root
    }

    override fun showProgressError() {
        activity?.let {
            (it as BaseFragmentActivity).attachFragment(fragment = ParallelEquipmentSupportFragment.newInstance(productToSupport), animationType = SlideDirection.BOTTOM_UP)
        }
    }

    private fun handleContinueClick() {
        // Clicking start asks the injected object to show the service schedule for the same
        // product.
        viewModel.showServiceSchedule(productToSupport)
    }
}
