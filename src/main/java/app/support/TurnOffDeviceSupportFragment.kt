/*
 * Runs the first step of a product support request. On view creation it asks a presenter, built
 * with this fragment as its view, to start loading, and the next and back buttons get listeners
 * only once showReminder runs. Next hands the product from the arguments to the presenter and back
 * asks it to hide; the view callbacks then either leave the screen or open the step-two fragment.
 * Each resume logs an analytics screen view.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.domain.HelpProductType
import app.presenter2.CouponView
import app.presenter2.ReminderView

import app.binding.RequestProductSupportStepOneBinding
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TurnOffDeviceSupportFragment : BaseBindingFragment<RequestProductSupportStepOneBinding>(RequestProductSupportStepOneBinding::inflate),
    ReminderView {

    /**
     * Read lazily from the arguments set by newInstance; it is null if no arguments were set or
     * the key holds nothing.
     */
    private val product by lazy { (arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType?) }

    /**
     * Koin passes this fragment to the presenter's factory as its parameter.
     */
    private val presenter: CouponView by inject {
        parametersOf(this@TurnOffDeviceSupportFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.showCouponLoading()
    }

    override fun showReminder() {
        binding.nextButton.setOnClickListener { confirmRequest(it) }
        binding.backButton.setOnClickListener { cancelRequest(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun hideReminder() {
        activity?.onBackPressed()
    }

    /**
     * The cast throws ClassCastException if the host activity is not a BaseFragmentActivity;
     * replacing with back stack lets back return to this step.
     */
    override fun showReminderDetails(product: HelpProductType?) {
        activity?.let {
            (it as BaseFragmentActivity).attachFragment(
                ProductSupportStepTwoFragment.newInstance(product),
                addToBackStack = true,
                replace = true
            )
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    private fun trackScreen() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/tv/desligar-aparelho/")
        }
    }

    private fun confirmRequest(it: View?) {
        presenter.showCouponDetails(product)
    }

    private fun cancelRequest(it: View?) {
        presenter.hideCoupon()
    }

    companion object {

        /**
         * The product travels in the arguments Bundle, so it is still there after the fragment is
         * recreated.
         */
        fun newInstance(product: HelpProductType?): TurnOffDeviceSupportFragment {
            val bundle = Bundle()
            bundle.putSerializable("PRODUCT_TO_SUPPORT", product)
            val fragment = TurnOffDeviceSupportFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
