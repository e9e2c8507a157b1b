/*
 * Shows a support step screen built from RequestProductSupportStepThreeBinding, and sends its
 * confirm and back taps to a PaymentPlanView presenter that Koin resolves with this fragment as
 * its parameter. The optional HelpProductType travels in the arguments bundle, so instances should
 * come from newInstance. The presenter is started once the view exists. Through the DataUsageView
 * overrides, the fragment either replaces itself with TvShutdownSupportFragment on the back stack
 * or runs the activity's back action. Every resume reports a fixed screen name to analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.DataUsageView
import app.presenter2.PaymentPlanView
import app.binding.RequestProductSupportStepThreeBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class ProductSupportFragment : BaseBindingFragment<RequestProductSupportStepThreeBinding>(
    RequestProductSupportStepThreeBinding::inflate
), DataUsageView {

    /**
     * Null when there are no arguments or the key is absent; it is read once, on first use.
     */
    private val product: HelpProductType? by lazy {
        arguments?.getSerializable(ARG_PRODUCT) as HelpProductType?
    }

    /**
     * Resolved without locking on first use; this fragment is passed to Koin as the presenter's
     * construction parameter.
     */
    private val presenter: PaymentPlanView by lazy(mode = LazyThreadSafetyMode.NONE) {
        getKoin().get<PaymentPlanView> { parametersOf(this@ProductSupportFragment) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the base call's side effects are used; the returned view is always binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the binding and the view exist before the presenter starts.
        presenter.start()
    }

    override fun setupListeners() {
        with(binding) {
            nextButton.setOnClickListener { onConfirmClick(it) }
            backButton.setOnClickListener { onCancelClick(it) }
        }
    }

    override fun navigateToSupport(product: HelpProductType?) {
        // The host activity must be a BaseFragmentActivity, because the unchecked cast throws for
        // any other host; the call does nothing while the fragment is detached.
        activity?.run {
            (this as BaseFragmentActivity).attachFragment(
                TvShutdownSupportFragment.newInstance(product = product),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun goBack() {
        activity?.run {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning from the back stack logs the screen again.
        trackScreen()
    }

    private fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(
                activity = it,
                screenName = "/suporte/solicitar-suporte/tv/reiniciar-aparelho/"
            )
        }
    }

    private fun onConfirmClick(view: View?) {
        presenter.onConfirm(product)
    }

    private fun onCancelClick(view: View?) {
        presenter.onCancel()
    }

    companion object {

        private const val ARG_PRODUCT = "PRODUCT_TO_SUPPORT"

        fun newInstance(product: HelpProductType?): ProductSupportFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_PRODUCT, product)
            return ProductSupportFragment().apply {
                arguments = bundle
            }
        }
    }
}
