/*
 * Shows a static token help screen built from a view binding. Both back controls log the same
 * click label and then forward to the activity's back-press dispatcher. onResume sets the
 * analytics screen name every time the fragment comes to the front.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ClaroTokenShowHelpBinding

class TokenHelpFragment : BaseBindingFragment<ClaroTokenShowHelpBinding>(ClaroTokenShowHelpBinding::inflate) {

    companion object {
        fun create(): TokenHelpFragment {
            return TokenHelpFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `binding` is read only after the super call. The listeners are set once for each created
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.helpBackButton.setOnClickListener(::backClickListener)
        binding.transparentToolbar.setOnClickListener(::backArrowClickListener)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            getAnalyticsServiceInstance().setCurrentScreen(
                it,
                "/acme_token_duvidas"
            )
        }
    }

    /**
     * Every click is sent under one fixed event name and category, with only the label varying.
     * When getAnalytics returns null, nothing is logged.
     */
    fun logClick(label: String) {
        getAnalytics()?.logEventGA4(
            "clique",
            "minha_acme_auto:acme_token",
            label
        )
    }

    /**
     * The log runs even when no activity is attached; only the back press is then skipped.
     */
    private fun backClickListener(view: View) {  logClick("acme_token_duvida:voltar") ; activity?.onBackPressedDispatcher?.onBackPressed()
    }
    private fun backArrowClickListener(view: View) {  logClick("acme_token_duvida:voltar") ; activity?.onBackPressedDispatcher?.onBackPressed()
    }

}
