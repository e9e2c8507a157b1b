/*
 * Shows an error screen for a help request whose retry button hands control to the host
 * NeedHelpActivity. After the view is created, the fragment calls showRetry on an injected
 * ReloadView that received this fragment through parametersOf. setRetryClickListener, from
 * NeedHelpApiErrorView, attaches the button handler. Each resume reports the screen path to
 * analytics.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.NeedHelpApiErrorBinding
import app.presenter2.ReloadView
import app.presenter2.NeedHelpApiErrorView
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpApiErrorFragment :
    BaseBindingFragment<NeedHelpApiErrorBinding>(NeedHelpApiErrorBinding::inflate),
    NeedHelpApiErrorView {
    /**
     * Resolved lazily on first access, which is in onViewCreated; parametersOf(this) passes this
     * fragment into the ReloadView's construction.
     */
    val viewModel: ReloadView by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showRetry()
    }

    override fun setRetryClickListener() {
        binding.needHelpValidateApiErrorButton.setOnClickListener { openNeedHelpActivity() }
    }

    companion object {
        fun newInstance() : NeedHelpApiErrorFragment {
            return NeedHelpApiErrorFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * When the fragment is detached, activity is null and nothing is reported.
     */
    fun trackScreenView() {
        activity?.let { fragmentActivity ->
            getAnalytics()?.setCurrentScreen(
                fragmentActivity,
                "/suporte/solicitar-suporte/erro-servico-validate/"
            )
        }
    }

    private fun openNeedHelpActivity() {
        // Does nothing while detached; if the host is any other activity type, the cast throws
        // ClassCastException.
        activity?.run {
            (this as NeedHelpActivity).showSignature()
        }
    }
}
