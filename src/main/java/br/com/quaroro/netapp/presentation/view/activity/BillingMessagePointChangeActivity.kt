/*
 * Shows a screen before a point-change support request that presents a cost message and lets the
 * user accept, decline or open the charge conditions, acting as the view for an injected
 * presenter. onCreate inflates the layout, styles the status bar and calls presenter.start(); the
 * presenter then drives the screen through this class's view callbacks. Accepting logs an
 * analytics event and passes the intent's product to presenter.acceptProduct, and the outcome
 * comes back through showTechnicalVisit, one of the two dialogs, or setIncentiveEvaluationResult.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import app.dialog2.InvoiceErrorDialog
import app.util2.setHtmlText
import app.util2.setVisible
import kotlinx.android.synthetic.main.activity_billing_message_point_change.*
import app.domain.HelpProductType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.ProductView
import app.presenter2.BillingMessagePointChangeView
import java.util.ArrayList

class BillingMessagePointChangeActivity : BaseActivity(), BillingMessagePointChangeView {

    companion object {
        /**
         * FLAG_ACTIVITY_FORWARD_RESULT hands the caller's result target to this activity, so a
         * result set here goes to whoever launched the caller; product may be null.
         */
        fun createIntent(context: Context, product: HelpProductType?) =
            Intent(context, BillingMessagePointChangeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .putExtra("PRODUCT_TO_SUPPORT", product)
    }

    /**
     * Lazy because the intent is only available once the activity exists; yields null when the
     * extra is absent.
     */
    val product by lazy { intent.getSerializableExtra("PRODUCT_TO_SUPPORT") as HelpProductType? }

    /**
     * parametersOf(this) passes this activity to Koin so the presenter can call back into the view
     * methods.
     */
    val presenter: ProductView by inject { parametersOf(this) }

    override fun showMessageServiceDialog() {
        // Accepting the dialog also finishes the activity, returning the user to the previous
        // screen.
        with(InvoiceErrorDialog(this)) {
            this.showError(this@BillingMessagePointChangeActivity.getString(R.string.billing_message_message_service))
            setAcceptListener {
                dismiss()
                finish()
            }
        }
    }

    override fun showUnavailableDialog() {
        with(InvoiceErrorDialog(this)) {
            this.showError(this@BillingMessagePointChangeActivity.getString(R.string.billing_message_not_available))
            setAcceptListener {
                dismiss()
                finish()
            }
        }
    }

    override fun logResearchShown() {
        getAnalyticsServiceSafe()?.logEvent("mostrar_pesquisa_mensagem_cobranca")
    }

    override fun setCostMessage(cost: String?) {
        // The cost fills the string resource's format argument; a null cost is formatted as the
        // text "null".
        billing_message_point_message_acquittance?.setHtmlText(getString(R.string.billing_message_text_title, cost))
    }

    override fun showTechnicalVisit(techVisit: TechnicalVisit, dates: ArrayList<ScheduleDate>?) {
        startActivity(TechnicalVisitActivity.newIntent(this, techVisit, dates, true))
        // Finishing here means Back from the technical visit screen does not return to this
        // screen.
        finish()
    }

    override fun setupListeners() {
        billing_message_accept_button.setOnClickListener {
            // The event is logged before the presenter call, so it is recorded even if the request
            // later fails.
            logAcceptEvent()
            presenter.acceptProduct(product)
        }

        billing_message_deny_button?.setOnClickListener { finish() }

        billing_message_point_message_acquittance_conditions?.setOnClickListener {
            startActivity(TechnicalVisitChargeInfoConditionsActivity.createIntent(this))
        }
    }

    override fun setLoading(isLoading: Boolean) {
        billing_message_loading.setVisibility(isLoading)
    }

    override fun setResearchUrl(url: String) {
        // Only registers the click; the URL is parsed and opened with ACTION_VIEW when the button
        // is tapped.
        billing_message_show_modal_research?.setCustomButtonClickListener {
            Intent(Intent.ACTION_VIEW).run {
                data = Uri.parse(url)
                startActivity(this)
            }
        }
    }

    override fun setResearchVisible(visible: Boolean) {
        billing_message_show_modal_research?.let {
            it.setVisible(visible)
            // The title is requested whenever the research view exists, whether it is being shown
            // or hidden.
            presenter.loadResearchButtonTitle(getString(R.string.answer_research))
        }
    }

    override fun setResearchButtonTitle(title: String) {
        billing_message_show_modal_research?.setButtonText(title)
    }

    override fun setIncentiveEvaluationResult() {
        val intent = Intent()
        // The flag tells the result receiver that the incentive evaluation happened; the activity
        // is not finished here.
        intent.putExtra("PARAM_INCETIVE_EVALUATION", true)
        setResult(RESULT_OK, intent)
    }

    fun logAcceptEvent() {
        getAnalyticsServiceSafe()?.logEvent(
            "minha-net-app:suporte:solicitar-suporte",
            "clique:botao:solicitar-mudanca-de-ponto",
            "aceitar-e-continuar"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_message_point_change)

        // Light status bar icons paired with a light neutral background colour.
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        presenter.start()
        buildExitToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen records the screen again.
        trackScreen()
    }

    /**
     * Analytics
     */
    fun trackScreen() {
        getAnalyticsServiceSafe()?.setCurrentScreen(
            this,
            "/suporte/solicitar-suporte/mudanca-de-ponto/antes-de-continuar/"
        )
    }
}
