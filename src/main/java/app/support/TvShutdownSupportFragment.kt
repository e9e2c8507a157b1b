/*
 * Runs a TV support step whose buttons get click listeners only when the presenter calls
 * showAddressLoading. Confirm asks the presenter for service status of the product read from the
 * arguments, and back asks it to refresh service details. The presenter then steers through the
 * AddressView callbacks: showAddress replaces this screen with a loading fragment,
 * showAddressEmpty goes back, and hideAddress shows the loading view. onViewCreated starts the
 * flow by calling hideServiceDetails.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.AddressView
import app.presenter2.ServiceDetailView
import app.util2.makeVisible
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import app.binding.RequestProductSupportStepFourBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import com.dynatrace.android.callback.Callback
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TvShutdownSupportFragment:  BaseBindingFragment<RequestProductSupportStepFourBinding>(RequestProductSupportStepFourBinding::inflate),
    AddressView {
    /**
     * Read once, on first use; it is null when there are no arguments or a null product was
     * stored.
     */
    private val product: HelpProductType? by lazy {
        arguments?.getSerializable(PRODUCT_KEY) as HelpProductType?
    }
    /**
     * Koin hands this fragment to the presenter as a parameter, so the presenter can call back the
     * AddressView methods below.
     */
    private val presenter by inject<ServiceDetailView> { parametersOf(this) }

    companion object {
        private const val PRODUCT_KEY = "PRODUCT_TO_SUPPORT"

        /**
         * The product goes into the arguments Bundle, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(product: HelpProductType?): TvShutdownSupportFragment {
            return TvShutdownSupportFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PRODUCT_KEY, product)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.hideServiceDetails()
    }

    override fun showAddressLoading() {
        // Each click is wrapped in Callback.onClick_ENTER and onClick_EXIT, and the finally block
        // makes EXIT run even if the handler throws.
        binding.requestProductSupportStepFourNext.setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                onConfirmClick(it)
            } finally {
                Callback.onClick_EXIT()
            }
        }
        binding.requestProductSupportStepFourBack.setOnClickListener {
            Callback.onClick_ENTER(it)
            try {
                onCloseClick(it)
            } finally {
                Callback.onClick_EXIT()
            }
        }
    }

    override fun hideAddress() {
        binding.requestProductSupportStepFourLoading.makeVisible()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun showAddress(productType : HelpProductType?) {
        activity?.run {
            // The host must be a BaseFragmentActivity, because the cast is unchecked.
            val parent = activity as BaseFragmentActivity
            parent.attachFragment(
                SelfDiagnosisLoadingFragment.newInstance(productType, SpeedTestRemoteInfo.createEmpty(), true),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun showAddressEmpty() {
        activity?.onBackPressed()
    }

    private fun onConfirmClick(view: View) {
        presenter.showServiceStatus(product)
    }

    private fun onCloseClick(view: View) {
        presenter.refreshServiceDetails()
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, so coming back to this screen from the back stack records
        // it again.
        trackScreen()
    }

    private fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/tv/desligar-aparelho/")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
