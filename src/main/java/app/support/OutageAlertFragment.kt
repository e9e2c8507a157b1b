/*
 * Shows an outage alert card whose title and message come from the fragment arguments, plus a
 * button that closes the host screen. The injected presenter is started from onViewCreated and
 * onStart and calls back through the DetailView methods to fill the card, wire the button and log
 * analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.domain.HelpProductType
import app.presenter2.DetailView
import app.presenter2.OutageAlertPresenter
import app.binding.FragmentNeedHelpOutageAlertBinding
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OutageAlertFragment : BaseBindingFragment<FragmentNeedHelpOutageAlertBinding>(FragmentNeedHelpOutageAlertBinding::inflate), DetailView {

    /**
     * Read lazily on first access, so arguments must already be set (as newInstance does); a
     * missing key gives null.
     */
    val outageMessage by lazy { arguments?.getString("EXTRA_OUTAGE_MESSAGE") }
    val outageTitle by lazy { arguments?.getString("EXTRA_OUTAGE_TITLE") }
    @Suppress("DEPRECATION")
    val currentProduct by lazy { arguments?.getSerializable("EXTRA_CURRENT_PRODUCT") as HelpProductType? }

    /**
     * The fragment passes itself as the presenter's view so the presenter can call the DetailView
     * methods below.
     */
    val presenter: OutageAlertPresenter by inject { parametersOf(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewReady()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from background, before the presenter gets the
        // current product.
        trackScreen()
        presenter.onScreenStart(currentProduct)
    }

    /**
     * Fills the alert card with the argument title and message.
     */
    override fun hideDetail() {
        binding.alertCard.setTitle(outageTitle)
        binding.alertCard.setText(outageMessage)
    }

    override fun showDetailRow(action: String, label: String) {
        getAnalytics()?.logEvent("minha-net-app:suporte:solicitar-suporte", action, label)
    }

    /**
     * Until the presenter calls this, the button has no click handler.
     */
    override fun clearDetail() {
        binding.alertButton.setOnClickListener { onConfirmClicked() }
    }

    fun trackScreen() {
        activity?.let { activity ->
            getAnalytics()?.setCurrentScreen(activity,  "/suporte/solicitar-suporte/problema-identificado/")
        }
    }

    private fun onConfirmClicked() {
        showDetailRow(
            "clique:botao:problema-identificado",
            "ok-entendi"
        )
        // Assumes the host is NeedHelpActivity; any other host makes this cast throw.
        activity?.let { (it as NeedHelpActivity).closeWithOutageAction() }
    }

    companion object {
        fun newInstance(
            outageTitle: Any?,
            outageMessage: Any?,
            currentProduct: HelpProductType?
        ): OutageAlertFragment {
            // Both values must be non-null Strings, or these casts throw before any fragment is
            // built.
            val message = outageMessage as String
            val title = outageTitle as String
            val bundle = Bundle().apply {
                putString("EXTRA_OUTAGE_MESSAGE", message)
                putString("EXTRA_OUTAGE_TITLE", title)
                putSerializable("EXTRA_CURRENT_PRODUCT", currentProduct)
            }
            return OutageAlertFragment().apply { arguments = bundle }
        }
    }
}
