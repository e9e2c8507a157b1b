/*
 * Shows a notice that a technician visit request is already open, and closes the help flow when
 * the user confirms it. The view model's onContinue runs once the view exists, and proceed, from
 * ConfigRepository, is what wires the confirm button. Each resume reports the screen view to
 * analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentNeedHelpOpenedVisitBinding
import app.presenter2.ConfigRepository
import app.presenter2.ServiceViewModel
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class NeedHelpOpenedVisitFragment :
    BaseBindingFragment<FragmentNeedHelpOpenedVisitBinding>(FragmentNeedHelpOpenedVisitBinding::inflate),
    ConfigRepository {

    /**
     * Resolved lazily from Koin on first use, with this fragment passed as its parameter.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ServiceViewModel> { parametersOf(this) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onContinue()
    }

    override fun proceed() {
        // The button does nothing until proceed has been called.
        binding.visitButton.setOnClickListener {
            onUnderstoodClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    private fun onUnderstoodClick(view: View) {
        logUnderstoodEvent()

        // The cast requires the host to be NeedHelpActivity and throws otherwise.
        activity?.let {
            (it as NeedHelpActivity).closeWithVisitAction()
        }
    }

    private fun logUnderstoodEvent() {
        // Logged only when getAnalytics returns non-null; the click still closes the activity
        // either way.
        getAnalytics()?.logEvent(
            "example-app:suporte:solicitar-suporte",
            "ok-entendi",
            "sim"
        )
    }

    private fun trackScreenView() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(
                it,
                NEED_HELP_OPENED_VISIT_SCREEN_NAME
            )
        }
    }

    companion object {
        private const val NEED_HELP_OPENED_VISIT_SCREEN_NAME =
            "/suporte/solicitar-suporte/enviar-tecnico/ja-tem-solicitacao-aberta/"
    }
}
