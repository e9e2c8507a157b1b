/*
 * Shows a wait-for-stabilization step for product support, with a ListSelectView injected by Koin
 * that receives this fragment as its parameter. The list selection is cleared when the view is
 * created, and the screen path is sent to analytics in onStart. The stabilized and restart buttons
 * get their handlers through showServiceLoading, and hideServiceLoading reveals the loading
 * layout. Stabilized passes the product from the arguments to the service. Service callbacks then
 * open either self-diagnosis loading with empty speed-test info or the reset instructions for that
 * product.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import app.domain.HelpProductType
import app.presenter2.ListSelectView
import app.presenter2.ServiceOrderView
import app.resources.ViewIds
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.presentation.view.activity.BaseFragmentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProductSupportStepFiveFragment : BaseFragment(), ServiceOrderView {
    /**
     * Because the cast targets a nullable type, missing arguments or a missing key give null
     * instead of throwing, and that null flows on to selectListItem and ResetInstructionsFragment.
     */
    private val product: HelpProductType? by lazy { arguments?.getSerializable("PRODUCT_TO_SUPPORT") as HelpProductType? }

    private val service: ListSelectView by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        service.clearListSelect()
    }

    override fun showServiceLoading() {
        view?.findViewById<Button?>(ViewIds.request_product_support_step_five_stabilized)?.setOnClickListener(this::onStabilizedClick)
        view?.findViewById<Button?>(ViewIds.request_product_support_step_five_restart)?.setOnClickListener(this::onRestartClick)
    }

    override fun hideServiceLoading() {
        view?.findViewById<LinearLayout?>(ViewIds.request_product_support_step_five_loading)?.makeVisible()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_request_product_support_step_five, container, false)

    override fun showServiceOrder(productType: HelpProductType?) {
        activity?.let {
            // This hard cast throws ClassCastException if the host is not a BaseFragmentActivity;
            // showServiceError uses the same cast.
            val baseActivity = it as BaseFragmentActivity
            baseActivity.attachFragment(SelfDiagnosisLoadingFragment.newInstance(productType, SpeedTestRemoteInfo.createEmpty(),
                true
            ), addToBackStack = true, replace = true)
        }
    }

    override fun onStart() {
        super.onStart()
        trackCurrentScreen()
    }

    override fun showServiceError() {
        activity?.let {
            val baseActivity = it as BaseFragmentActivity
            baseActivity.attachFragment(ResetInstructionsFragment.newInstance(product), addToBackStack = true, replace = true)
        }
    }

    private fun trackCurrentScreen() {
        activity?.let {
            // Nothing is logged when getAnalytics returns null or the fragment has no activity.
            getAnalytics()?.setCurrentScreen(it,
                PRODUCT_SUPPORT_STEP_FIVE_SHORTER_URI
            )
        }
    }

    private fun onStabilizedClick(view: View) {
        service.selectListItem(product)
    }

    private fun onRestartClick(view: View) {
        // Two fixed label strings are reported first, and only then is the list selection hidden.
        service.showListSelectRow("clique:botao", "equipamento-nao-estabilizado:seguir-instrucoes")
        service.hideListSelect()
    }

    companion object {
        private const val PRODUCT_SUPPORT_STEP_FIVE_SHORTER_URI =
            "/suporte/solicitar-suporte/tv/aguardar-estabilizacao/"
    }
}
