/*
 * Shows an optical-fiber offer screen with continue and "not now" buttons. onCreate styles the
 * status bar and asks the presenter to start. The buttons and HTML titles are wired only in
 * showLogoutLoading, a view method the presenter calls. Each click first reports two analytics
 * events through the presenter. Continue then opens the plan web view with the URL_RECOMMENDATION
 * extra and forwards the result, while "not now" just finishes.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import app.presenter2.LogoutView
import app.presenter2.RecommendationsAnalyticsContract
import app.binding.ActivityOpticalFiberAvaliableBinding
import app.util2.setHtmlText
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OpticalFiberAvaliableActivity : BaseActivityViewBinding<ActivityOpticalFiberAvaliableBinding>(), LogoutView {

    private val presenter: RecommendationsAnalyticsContract by inject { parametersOf(this) }

    /**
     * The buttons get their listeners only here, so the screen does not respond until the
     * presenter calls this method.
     */
    override fun showLogoutLoading() {
        binding.continueButton.setOnClickListener { onContinueClick() }
        binding.noButton.setOnClickListener { onLaterClick() }
        binding.itemTitle.setHtmlText(getString(R.string.recommendation_optical_fiber_items_title))
        binding.planTitle.setHtmlText(getString(R.string.recommendation_optical_fiber_plan_title))
    }


    override fun inflateBinding(): ActivityOpticalFiberAvaliableBinding {
        return ActivityOpticalFiberAvaliableBinding.inflate(layoutInflater)
    }

    private fun onContinueClick() {
        presenter.showSupportMessage("clique:botao", "fibra_otica_disponivel:continuar")
        presenter.showSupportContact("demo-res-app:recomendacoes",
                "fibra_otica_disponivel:continuar")
        // Missing extras or a missing key give an empty URL, and false is passed through to
        // createIntent unchanged.
        ChangePlanWebViewActivity.createIntent(this, intent.extras?.getString("URL_RECOMMENDATION", "") ?: "", false)
            .apply {
                // With FORWARD_RESULT set, the web view's result goes to this activity's caller
                // instead of here.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(this)
            }
    }

    private fun onLaterClick() {
        presenter.showSupportMessage("clique:botao", "fibra_otica_disponivel:agora-nao")
        presenter.showSupportContact("demo-res-app:recomendacoes",
                "fibra_otica_disponivel:agora-nao")
        // Closes the screen without setting a result.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val rootView = window.decorView.rootView
        setLightStatusBar2(rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        presenter.showSupportLoading()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OpticalFiberAvaliableActivity::class.java).apply {
                // This flag lets the caller's result request pass through this screen to the web
                // view started on continue.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
        }
    }
}
