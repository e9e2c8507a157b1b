/*
 * Offers the internet-product charge choice for a technical visit and acts on whatever outcome the
 * injected presenter reports. Koin builds the presenter with this activity as its parameter, so
 * the presenter drives the screen back through the TechnicalVisitScheduleView callbacks below.
 * Continue logs a tracking row and requests a visit. The presenter then opens scheduling, marks an
 * empty schedule in the result, or shows a confirm or cancel dialog that closes the screen.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import app.binding.FragmentTechnicalVisitChargeSwapBinding
import app.dialog2.InvoiceErrorDialog
import app.domain.HelpProductType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.TechnicalVisitActionView
import app.presenter2.TechnicalVisitScheduleView

class TechnicalVisitChargeSwapActivity : BaseActivityViewBinding<FragmentTechnicalVisitChargeSwapBinding>(),
    TechnicalVisitScheduleView {

    private val presenter: TechnicalVisitActionView by inject { parametersOf(this) }

    companion object {
        fun createIntent(context: Context): Intent {
            // FLAG_ACTIVITY_FORWARD_RESULT moves the caller's result target to this activity, so a
            // result set here goes to whoever started the caller for a result.
            return Intent(context, TechnicalVisitChargeSwapActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
    }

    override fun inflateBinding(): FragmentTechnicalVisitChargeSwapBinding {
        return FragmentTechnicalVisitChargeSwapBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // Runs on each creation, before any tap, so the presenter starts from a cleared visit
        // action.
        presenter.clearVisitAction()
        setFullscreenLayout()
    }

    override fun setupListeners() {
        binding.technicalVisitChargeSwapContinueButton.setOnClickListener {
            onContinueClick(it)
        }

        binding.technicalVisitChargeSwapDenyButton.setOnClickListener {
            onLaterClick(it)
        }
    }

    private fun onContinueClick(view: View) {
        presenter.showVisitActionRow("clique:botao", "continuar")
        presenter.showVisitAction(
            productType = HelpProductType.INTERNET,
            reasonName = null,
            reasonId = intent.getStringExtra("REASON_ID") ?: "0"
        )
    }

    private fun onLaterClick(view: View) {
        presenter.showVisitActionRow("clique:botao", "agora-nao")
        // Finishes without setting a result, so the forwarded caller gets RESULT_CANCELED unless a
        // result was already set.
        finish()
    }

    override fun showVisitSchedule(techVisit: TechnicalVisit, scheduleDateList: ArrayList<ScheduleDate>?) {
        val intent = TechnicalVisitActivity.newIntent(this, techVisit, scheduleDateList, true)
        startActivity(intent)
        // Finishing right after the launch takes this screen off the back stack, so pressing back
        // from scheduling skips it.
        finish()
    }

    override fun setScheduleEnabled(enabled: Boolean) {
        binding.technicalVisitChargeSwapLoading.setVisibility(enabled)
    }

    override fun showScheduleEmpty() {
        // Sets the result but does not finish; the flag reaches the caller only when this activity
        // later closes through another path.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("PARAM_INCETIVE_EVALUATION", true)
        })
    }

    override fun confirmSchedule() {
        // The accept button dismisses the dialog and then finishes the activity. cancelSchedule
        // works the same way and differs only in its message.
        InvoiceErrorDialog(this).apply {
            showError(getString(R.string.technical_visit_charge_info_message_service))
            setAcceptListener {
                this.dismiss()
                finish()
            }
        }
    }

    override fun cancelSchedule() {
        InvoiceErrorDialog(this).apply {
            showError(getString(R.string.technical_visit_charge_info_not_available))
            setAcceptListener {
                this.dismiss()
                finish()
            }
        }
    }
}
