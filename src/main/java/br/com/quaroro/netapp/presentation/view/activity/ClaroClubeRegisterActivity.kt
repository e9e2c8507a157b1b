/*
 * Drives the club registration screen as the view side of ClubRegistrationContract; the presenter
 * is injected with this activity as its parameter and calls back into the view methods. onCreate
 * wires the toolbar, the regulation row and a checkbox that enables or disables the register
 * button, then starts the flow with showRegistrationTerms. The presenter is reattached on every
 * resume. Back always leads to the incentive screen, and success moves on to
 * NewClaroClubeActivity.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import app.presenter2.ClubRegistrationView
import app.presenter2.ClubRegistrationContract
import app.dialog2.InvoiceErrorDialog
import app.dialog2.TwoFactorDialog
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.resources.ViewIds
import app.util2.disable
import app.util2.enable

class ClaroClubeRegisterActivity : BaseActivity(), ClubRegistrationView {

    /**
     * The inject delegate is lazy, so the presenter is created on first use with
     * parametersOf(this), which hands it this activity as its view.
     */
    private val presenter by inject<ClubRegistrationContract> {parametersOf(this)}

    /**
     * Hides the registration, then shows a dialog whose button reports a registration error to the
     * presenter before dismissing itself.
     */
    override fun showCampaignEmpty() {
        presenter.hideRegistration()
        val confirmErrorCreateRegister = TwoFactorDialog(
            this,
            br.com.quaroro.netapp.R.string.ops_we_had_a_problem,
            br.com.quaroro.netapp.R.string.register_fail_try_again_description,
            br.com.quaroro.netapp.R.string.try_again
        )
        confirmErrorCreateRegister.setButtonListeners {
            presenter.showRegistrationError()
            confirmErrorCreateRegister.dismiss()
        }
        confirmErrorCreateRegister.show()
    }

    override fun showCampaignError() {
        findViewById<MinhaNetLoading>(ViewIds.claro_clube_register_loading).setVisibility(false)
    }

    /**
     * When the presenter asks for this state, the view answers by calling registerUser with
     * itself, so control goes straight back to the presenter.
     */
    override fun showCampaignLoading() {
        presenter.registerUser(this)
    }

    /**
     * Finishing after the start keeps this screen out of the back stack once registration
     * succeeds.
     */
    override fun showCampaignItems() {
        presenter.showRegistrationSuccess()
        startActivity(Intent(this, NewClaroClubeActivity::class.java))
        finish()
    }

    override fun refreshCampaign() {
        findViewById<MinhaNetLoading>(ViewIds.claro_clube_register_loading).setVisibility(true)
    }

    /**
     * The dialog's accept button only dismisses it; no presenter call follows.
     */
    override fun hideCampaign() {
        val confirmErrorDiaLog = InvoiceErrorDialog(this)
        confirmErrorDiaLog.setAcceptListener { confirmErrorDiaLog.dismiss() }
        confirmErrorDiaLog.showError(getString(br.com.quaroro.netapp.R.string.regulation_error))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(br.com.quaroro.netapp.R.layout.activity_claro_clube_register)

        findViewById<androidx.appcompat.widget.Toolbar>(ViewIds.transparent_toolbar).apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        findViewById<LinearLayout>(ViewIds.claro_clube_register_regulation_button).setOnClickListener {
            presenter.startRegistration(this)
        }

        // The button's state before the first checkbox change comes from the layout; after that it
        // follows the checkbox, enabled only while checked.
        findViewById<CheckBox>(ViewIds.claro_clube_register_checkbox).setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                findViewById<Button>(ViewIds.claro_clube_register_button).enable()
            } else {
                findViewById<Button>(ViewIds.claro_clube_register_button).disable()
            }
        }

        findViewById<Button>(ViewIds.claro_clube_register_button).setOnClickListener {
            // Both presenter calls run on each tap, in this order.
            presenter.showRegistrationError()
            presenter.showRegistrationForm()
        }

        presenter.showRegistrationTerms()
    }

    /**
     * This replaces the default back behavior: instead of popping the stack, it opens a new
     * incentive screen and finishes this one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ClaroClubeIncentiveActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The activity is attached on every resume, not only at creation.
        presenter.attachActivity(this)
    }
}
