/*
 * Shows a notice before a remote control support request and lets the user accept, deny or read
 * the charge conditions. The presenter is injected with this activity as its ReasonCostView and
 * started in onCreate. It pushes text back through showAcquittanceText and may record a result
 * through setIncentiveResult. Accepting logs an analytics event, opens TechnicalVisitActivity and
 * finishes this screen. Denying only finishes it.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import app.domain.HelpProductType
import kotlinx.android.synthetic.main.activity_request_remote_control_mesage.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.ReasonCostView
import app.presenter2.RequestRemoteControlContract
import app.util2.setHtmlText

class RequestRemoteControlMesageActivity : BaseActivity(), ReasonCostView {

    companion object {
        private const val PRODUCT_TO_SUPPORT = "PRODUCT_TO_SUPPORT"
        private const val PARAM_INCETIVE_EVALUATION = "PARAM_INCETIVE_EVALUATION"
        private const val ANALYTICS_ACTION_EVENT_NAME = "minha-net-app:suporte:solicitar-suporte"
        private const val ANALYTICS_ACTION_EVENT_CATEGORY = "clique:botao:solicitar-controle-remoto"
        private const val ANALYTICS_TAMPER_ACTION = "aceitar-e-continuar"
        private const val ANALYTICS_CURRENT_SCREEN = "/suporte/solicitar-suporte/controle-remoto/antes-de-continuar/"

        fun createIntent(context: Context, productToSupport: HelpProductType?): Intent {
            // FLAG_ACTIVITY_FORWARD_RESULT hands the result set here to whichever activity asked
            // the launching activity for a result. For this to work, the launching activity must
            // start this screen with startActivity, not startActivityForResult.
            val intent = Intent(context, RequestRemoteControlMesageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    .putExtra(PRODUCT_TO_SUPPORT, productToSupport)
            return intent
        }
    }

    /**
     * This is read lazily on first access. An absent extra gives null, but an extra of another
     * type makes the cast throw ClassCastException.
     */
    private val productToSupport: HelpProductType? by lazy { intent.getSerializableExtra(PRODUCT_TO_SUPPORT) as HelpProductType? }
    /**
     * parametersOf(this) gives the presenter this activity, so the presenter can call the
     * ReasonCostView methods back.
     */
    val presenter: RequestRemoteControlContract by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_remote_control_mesage)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        presenter.start()
        buildExitToolbar()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun setupListeners() {
        request_remote_control_message_accept.setOnClickListener {
            logAcceptEvent()
            openNextScreen()
        }
        // The safe calls leave these buttons without listeners when the views are not in the
        // inflated layout.
        request_remote_control_deny_button?.setOnClickListener { finish() }
        request_remote_control_message_acquittance_conditions?.setOnClickListener {
            startActivity(TechnicalVisitChargeInfoConditionsActivity.createIntent(this))
        }
    }

    //region View
    override fun showAcquittanceText(value: String?) {
        request_remote_control_message_acquittance?.let {
            // value is formatted into the string resource, and setHtmlText then renders the result
            // as HTML.
            val acquittanceMessage = getString(R.string.request_remote_control_message_text_title, value)

            it.setHtmlText(acquittanceMessage)
        }
    }
    //endregion

    //region Navigation
    fun openNextScreen() {
        // In this file, this is reached only from the accept button. Finishing here keeps this
        // screen off the back stack.
        startActivity(TechnicalVisitActivity.newIntent(this,
                isFromRemoteControlRequest = true)).also { finish() }
    }

    /**
     * setResult only stores the result, and it is delivered when the activity finishes. Because of
     * the forward-result flag, RESULT_OK with PARAM_INCETIVE_EVALUATION set to true reaches the
     * original requester.
     */
    override fun setIncentiveResult() {
        val intent = Intent()
        intent.putExtra(PARAM_INCETIVE_EVALUATION, true)
        setResult(Activity.RESULT_OK, intent)
    }
    //endregion

    //region Analytics
    fun logAcceptEvent() {
        // When getAnalyticsServiceSafe returns null, no event is logged and the accept flow still
        // continues.
        getAnalyticsServiceSafe()?.logEvent(ANALYTICS_ACTION_EVENT_NAME,
                    ANALYTICS_ACTION_EVENT_CATEGORY,
                    ANALYTICS_TAMPER_ACTION)
    }

    fun trackScreenView() {
        getAnalyticsServiceSafe()?.setCurrentScreen(this, ANALYTICS_CURRENT_SCREEN)
    }
    //endregion
}
