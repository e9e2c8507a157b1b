/*
 * Shows the charge information for a technical visit, reading the visit, the product and several
 * flags from the launching intent. Koin creates the presenter with this activity as its parameter.
 * onCreate inflates the layout and then calls the presenter. The VisitListView overrides fill the
 * description, wire the buttons, set an OK result, show error dialogs that close the screen, or
 * hand the visit to TechnicalVisitActivity and finish. The layout must exist before any override
 * touches its views.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.domain.HelpProductType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.VisitDetailView
import app.presenter2.VisitListView
import app.dialog2.InvoiceErrorDialog
import app.util2.setHtmlText
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import kotlinx.android.synthetic.main.fragment_technical_visit_charge_info.*

class TechnicalVisitChargeInfoActivity : BaseActivity(), VisitListView {

    // Koin resolves this on first access, which is in onCreate, passing this activity to the
    // presenter's definition.
    val presenter: VisitDetailView by inject { parametersOf(this) }

    // Read with a non-null cast, so it relies on createIntent, which always puts this extra.
    val isFromSelfDiagnosis: Boolean by lazy {
        intent?.getSerializableExtra("EXTRA_FROM_SELF_DIAGNOSIS") as Boolean
    }
    // The nullable extras below default in createIntent to false or null; feeFree is later
    // compared with true, so null counts as not fee free.
    val product: HelpProductType? by lazy {
        intent.getSerializableExtra("PRODUCT_TO_SUPPORT") as HelpProductType?
    }
    val techVisit: TechnicalVisit? by lazy {
        intent.getSerializableExtra("EXTRA_TECH_VISIT") as TechnicalVisit?
    }
    val isFromTechVisit: Boolean? by lazy {
        intent.getSerializableExtra("EXTRA_FROM_TECH_VISIT") as Boolean?
    }
    val feeFree: Boolean? by lazy {
        intent.getSerializableExtra("IS_FEE_FREE") as Boolean?
    }

    // Passes the visit, its schedule dates and both origin flags to TechnicalVisitActivity, then
    // finishes so that going back skips this screen.
    override fun showVisitList(techVisit: TechnicalVisit, list: ArrayList<ScheduleDate>?) {
        startActivity(
            TechnicalVisitActivity.newIntent(
                this@TechnicalVisitChargeInfoActivity,
                techVisit,
                list,
                isFromSelfDiagnosis,
                isFromTechVisitDetail = isFromTechVisit
            )
        )
        finish()
    }

    // When feeFree is true, the sub title and the conditions link are hidden and a fixed text is
    // shown. Otherwise the cost is formatted into the description string, and a null cost is
    // formatted too.
    override fun showVisitListTitle(cost: String?) {
        if (feeFree == true) {
            technical_visit_charge_info_sub_title.visibility = View.GONE
            technical_visit_charge_info_conditions.visibility = View.GONE
            technical_visit_charge_info_description?.setHtmlText(getString(R.string.technical_visit_charge_info_fee_free))
        } else {
            technical_visit_charge_info_description?.setHtmlText(
                getString(
                    R.string.technical_visit_charge_info_description, cost
                )
            )
        }
    }

    // Continue logs the click and asks the presenter for the visit detail with the product and
    // visit extras. Deny logs the click and closes the screen. Conditions opens the conditions
    // screen.
    override fun clearVisitList() {
        technical_visit_charge_info_continue_button?.setOnClickListener {
            presenter.showVisitDetailRow("clique:botao", "continuar")
            presenter.showVisitDetailItem(product, techVisit)
        }
        technical_visit_charge_info_deny_button?.setOnClickListener {
            presenter.showVisitDetailRow("clique:botao", "agora-nao")
            finish()
        }
        technical_visit_charge_info_conditions?.setOnClickListener {
            startActivity(
                TechnicalVisitChargeInfoConditionsActivity.createIntent(baseContext)
            )
        }
    }

    override fun setVisitListEnabled(enabled: Boolean) {
        technical_visit_charge_info_loading?.setVisibility(enabled)
    }

    // Because createIntent adds FLAG_ACTIVITY_FORWARD_RESULT, this OK result with the evaluation
    // flag goes to the reply target of the activity that launched this screen.
    override fun showVisitListLoading() {
        val returnIntent = Intent()
        returnIntent.putExtra("PARAM_INCETIVE_EVALUATION", true)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    // This override and showVisitListEmpty show the same dialog type with different messages, and
    // both finish the screen once the user accepts.
    override fun hideVisitListLoading() {
        val dialogError = InvoiceErrorDialog(this)
        dialogError.showError(getString(R.string.technical_visit_charge_info_message_service))
        dialogError.setAcceptListener {
            dialogError.dismiss()
            finish()
        }
    }

    override fun showVisitListEmpty() {
        val dialogError = InvoiceErrorDialog(this)
        dialogError.showError(getString(R.string.technical_visit_charge_info_not_available))
        dialogError.setAcceptListener {
            dialogError.dismiss()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before any presenter call, because the overrides write to its
        // synthetic views.
        setContentView(R.layout.fragment_technical_visit_charge_info)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        presenter.clearVisitDetail()
        setCurrentRoute()
        presenter.showVisitDetailLoading()
    }

    companion object {
        fun createIntent(
            context: Context,
            fromSelfDiagnosis: Boolean,
            product: HelpProductType?,
            visit: TechnicalVisit? = null,
            fromTechVisit: Boolean? = false,
            isFeeFree: Boolean? = false
        ): Intent =
            Intent(context, TechnicalVisitChargeInfoActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .putExtra("EXTRA_FROM_SELF_DIAGNOSIS", fromSelfDiagnosis)
                .putExtra("EXTRA_FROM_TECH_VISIT", fromTechVisit)
                .putExtra("PRODUCT_TO_SUPPORT", product)
                .putExtra("EXTRA_TECH_VISIT", visit)
                .putExtra("IS_FEE_FREE", isFeeFree)
    }
}
