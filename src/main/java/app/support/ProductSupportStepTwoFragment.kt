/*
 * Shows the second step of a product support request from a view binding and forwards its next and
 * back buttons to the presenter, with the product taken from the arguments. The presenter comes
 * from Koin with this fragment as its parameter and is started once the view exists. The
 * HelpCenterView overrides then open ProductSupportFragment or go back. Each resume reports a
 * fixed screen path to analytics.
 */
package app.support

import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoin
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RequestProductSupportStepTwoBinding
import app.domain.HelpProductType
import app.presenter2.HelpCenterView
import app.presenter2.PromoView
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity

class ProductSupportStepTwoFragment() : BaseBindingFragment<RequestProductSupportStepTwoBinding>(RequestProductSupportStepTwoBinding::inflate), HelpCenterView {

    /**
     * Null when the argument is missing or newInstance was given null; either way the value is
     * passed on unchanged.
     */
    private val product: HelpProductType? by lazy { arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType? }

    private val presenter: PromoView by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get(PromoView::class, null) { parametersOf(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The base call's return value is discarded; the view handed back is the binding root.
        return binding.root
    }

    companion object {
        fun newInstance(product: HelpProductType?): ProductSupportStepTwoFragment =
            ProductSupportStepTwoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("PRODUCT_TO_SUPPORT", product)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again.
        trackScreen()
    }

    fun trackScreen() {
        activity?.let { act ->
            getAnalytics()?.setCurrentScreen(act, "/suporte/solicitar-suporte/tv/conferir-cabos/")
        }
    }

    override fun setupListeners() {
        binding.nextButton.setOnClickListener {
            presenter.onNextClicked(product)
        }
        binding.backButton.setOnClickListener {
            presenter.onBackClicked()
        }
    }

    override fun navigateToSupport(product: HelpProductType?) {
        activity?.let { activity ->
            (activity as BaseFragmentActivity).attachFragment(ProductSupportFragment.newInstance(product), addToBackStack = true, replace = true)
        }
    }

    override fun goBack() {
        // Uses the activity's back handling; once the fragment is detached, activity is null and
        // nothing happens.
        activity?.onBackPressed()
    }

}
