/*
 * Shows the conditions of a technical visit charge as HTML text. onCreate inflates the layout,
 * records the route and calls performAction on a presenter that Koin creates with this activity as
 * its parameter. showConfirm writes into acquittance_info, so the layout must already be set.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.presenter2.BaseActionView
import app.presenter2.ConfirmView
import app.util2.setHtmlText
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.activity_technical_visit_charge_info_conditions.*

class TechnicalVisitChargeInfoConditionsActivity : BaseActivity(), ConfirmView {
    val presenter: BaseActionView by inject { parametersOf(this) }

    override fun showConfirm() {
        acquittance_info?.setHtmlText(getString(R.string.technical_visit_charge_info_conditions_acquittance))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_technical_visit_charge_info_conditions)
        setCurrentRoute()
        // This call comes after setContentView, so if showConfirm is reached from here,
        // acquittance_info is already inflated.
        presenter.performAction()
    }

    companion object {
        /**
         * The intent carries no extras, since the screen reads none.
         */
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                TechnicalVisitChargeInfoConditionsActivity::class.java
            )
        }
    }
}
