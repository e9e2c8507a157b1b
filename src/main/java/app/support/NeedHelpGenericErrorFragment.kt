/*
 * Error screen of the help flow. Once its view exists it asks the injected
 * NeedHelpGenericErrorContract to refresh. Its button calls showSignature on the hosting
 * NeedHelpActivity, and every resume logs a fixed screen path to analytics. Koin builds the
 * contract with this fragment as its parameter, so the contract can call back into the ListView
 * methods this class provides.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.NeedHelpGenericValidateErrorBinding
import app.presenter2.ListView
import app.presenter2.NeedHelpGenericErrorContract
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NeedHelpGenericErrorFragment : BaseBindingFragment<NeedHelpGenericValidateErrorBinding>(
    inflate = NeedHelpGenericValidateErrorBinding::inflate), ListView {

    companion object Factory {
        fun newInstance(): NeedHelpGenericErrorFragment {
            return NeedHelpGenericErrorFragment()
        }
    }

    /**
     * Koin's inject resolves this lazily on first access, here in onViewCreated;
     * parametersOf(this) hands this fragment to the definition as its view.
     */
    private val viewModel: NeedHelpGenericErrorContract by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refresh()
    }

    override fun bindClickListeners() {
        binding.needHelpGenericValidateErrorButton.setOnClickListener { handleHelpClick() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by super is discarded and the binding's root is returned instead.
        return binding.root
    }

    private fun handleHelpClick() {
        // The cast requires the host to be NeedHelpActivity and throws for any other host; a
        // detached fragment with a null activity does nothing.
        activity?.let {
            (it as NeedHelpActivity).showSignature()
        }
    }

    private fun reportErrorScreen() {
        activity?.let {
            // Nothing is logged while detached or when getAnalytics() returns null.
            getAnalytics()?.setCurrentScreen(it, "/suporte/solicitar-suporte/erro-solicitacao/")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is reported each time it comes back to the
        // foreground.
        reportErrorScreen()
    }
}
