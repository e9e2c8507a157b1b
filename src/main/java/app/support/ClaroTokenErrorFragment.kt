/*
 * Shows a token error screen that tints the status bar when its view is built, sends each
 * back-style tap to analytics and then the activity's back dispatcher, and logs a screen view on
 * each resume.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.TokenComponentErrorBinding
import br.com.quaroro.netapp.R

class ClaroTokenErrorFragment : BaseBindingFragment<TokenComponentErrorBinding>(
    inflate = TokenComponentErrorBinding::inflate
) {

    @Suppress("unused")
    companion object {
        fun newInstance() = ClaroTokenErrorFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The tint is set on every view creation, so it is applied again whenever the view is
        // rebuilt.
        applyStatusBarColor()
        setupClickListeners()

        return binding.root
    }

    /**
     * Each listener logs its event before pressing back, so the event is sent before the screen
     * can close.
     */
    fun setupClickListeners() {
        binding.tokenComponentErrorBack.setOnClickListener {
            logClickEvent("nao_foi_gerado:voltar")
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.tokenComponentErrorToolbar.setOnClickListener {
            logClickEvent("nao_foi_gerado:voltar_toolbar")
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.campaignsTextviewName.setOnClickListener {
            logClickEvent("nao_foi_gerado:voltar_toolbar")
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun applyStatusBarColor() {
        // With no attached activity the tint is skipped.
        activity?.let {
            it.window?.statusBarColor = ContextCompat.getColor(it, R.color.color_brand_primary_medium)
        }
    }

    fun logClickEvent(eventName: String) {
        // Nothing is logged when getAnalytics returns null.
        getAnalytics()?.logEventGA4(
            "clique",
            "minha_acme_auto:acme_token",
            eventName
        )
    }

    fun trackScreenView() {
        activity?.let {
            getAnalytics()?.setCurrentScreen(
                it,
                "/acme_token_error"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this screen logs another screen view.
        trackScreenView()
    }
}
