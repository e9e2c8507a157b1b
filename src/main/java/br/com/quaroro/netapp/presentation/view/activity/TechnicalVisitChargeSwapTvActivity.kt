/*
 * Works like the internet charge-swap screen but for the TV product, through the VisitView
 * presenter and the TechnicalVisitSlotView callbacks. The presenter is injected with this activity
 * as its Koin parameter and calls back to open slot scheduling, flag empty slots in the result, or
 * show a closing dialog. Each button first sends a tracking code. Continue asks for visit details
 * with HelpProductType.TV, and "not now" simply closes.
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
import app.binding.FragmentTechnicalVisitChargeSwapTvBinding
import app.dialog2.InvoiceErrorDialog
import app.domain.HelpProductType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.TechnicalVisitSlotView
import app.presenter2.VisitView

class TechnicalVisitChargeSwapTvActivity : BaseActivityViewBinding<FragmentTechnicalVisitChargeSwapTvBinding>(),
    TechnicalVisitSlotView {

    private val presenter: VisitView by inject { parametersOf(this) }

    companion object {
        fun createIntent(context: Context): Intent {
            // With the forwarded result flag, the result set in showSlotsEmpty goes to the
            // activity that started the caller.
            return Intent(context, TechnicalVisitChargeSwapTvActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        }
    }

    override fun inflateBinding(): FragmentTechnicalVisitChargeSwapTvBinding {
        return FragmentTechnicalVisitChargeSwapTvBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        // Called on every creation before listeners fire, so visit details start hidden.
        presenter.hideVisitDetails()
        setFullscreenLayout()
    }

    override fun setupListeners() {
        binding.technicalVisitChargeSwapTvContinueButton.setOnClickListener {
            onContinueClick(it)
        }

        binding.technicalVisitChargeSwapTvDenyButton.setOnClickListener {
            onLaterClick(it)
        }
    }

    private fun onContinueClick(view: View) {
        presenter.showVisitCode("solicitacao_livre_de_custo:continuar")
        presenter.showVisitDetails(
            productType = HelpProductType.TV,
            reasonName = null,
            reasonId = intent.getStringExtra("REASON_ID") ?: "0"
        )
    }

    private fun onLaterClick(view: View) {
        presenter.showVisitCode("solicitacao_livre_de_custo:agora_nao")
        // No result is set here, so the forwarded caller receives RESULT_CANCELED unless
        // showSlotsEmpty ran earlier.
        finish()
    }

    override fun showVisitSlots(techVisit: TechnicalVisit, scheduleDateList: ArrayList<ScheduleDate>?) {
        val intent = TechnicalVisitActivity.newIntent(this, techVisit, scheduleDateList, true)
        startActivity(intent)
        // The slot screen replaces this one: finishing after startActivity means back does not
        // return here.
        finish()
    }

    override fun setSlotsEnabled(enabled: Boolean) {
        binding.technicalVisitChargeSwapTvLoading.setVisibility(enabled)
    }

    override fun showSlotsEmpty() {
        // Only records the result. The screen stays open until a dialog or button finishes it.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("PARAM_INCETIVE_EVALUATION", true)
        })
    }

    override fun confirmSlot() {
        // Accepting dismisses the dialog and then finishes; cancelSlot follows the same path with
        // a "not available" message.
        InvoiceErrorDialog(this).apply {
            showError(getString(R.string.technical_visit_charge_info_message_service))
            setAcceptListener {
                this.dismiss()
                finish()
            }
        }
    }

    override fun cancelSlot() {
        InvoiceErrorDialog(this).apply {
            showError(getString(R.string.technical_visit_charge_info_not_available))
            setAcceptListener {
                this.dismiss()
                finish()
            }
        }
    }
}
