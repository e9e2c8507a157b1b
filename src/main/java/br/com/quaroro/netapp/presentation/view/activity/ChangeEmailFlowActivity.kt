/*
 * Hosts the change-email flow in one fragment container, with an injected SwitchView that is bound
 * to this activity. onCreate sets a light status bar and clears the switch. requestPermission adds
 * the alert fragment, built from the ContactInformation in the launch Intent. Back presses go to
 * the switch view, together with whether the current fragment is a ProtocolFragment and the
 * loading flag. showPermissionDenied finishes the activity, and openPermissionSettings runs the
 * default back navigation that onBackPressed overrides.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import app.support.ChangeEmailAlertFragment
import app.support.ProtocolFragment
import app.presenter2.PermissionView
import app.presenter2.SwitchView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ContactInformation

import kotlinx.android.synthetic.main.activity_change_email_flow.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ChangeEmailFlowActivity : BaseActivity(), PermissionView {

    /**
     * Read lazily, so the cast first happens when requestPermission builds the fragment; a missing
     * extra makes this non-null cast throw.
     */
    private val contactInformation: ContactInformation by lazy {
        intent?.getSerializableExtra(EXTRA_CONTACT_INFORMATION) as ContactInformation
    }
    private val switchView: SwitchView by inject { parametersOf(this) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_email_flow)
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)
        switchView.clearSwitch()
    }

    override fun requestPermission() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.change_email_flow_fragment,
                ChangeEmailAlertFragment.newInstance(contactInformation)
            )
            .commit()
    }

    fun setLoading(isLoading: Boolean) {
        change_email_flow_loading?.setVisibility(isLoading)
        // The flag lives in the companion object, so every instance of this activity shares it and
        // it outlives the activity; onBackPressed reads it.
        Companion.isLoading = isLoading
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager
            .findFragmentById(R.id.change_email_flow_fragment)
        switchView.setSwitchState(fragment is ProtocolFragment, isLoading)
    }

    override fun showPermissionDenied() {
        finish()
    }

    override fun openPermissionSettings() {
        // This calls the superclass back handling directly, because this class's own onBackPressed
        // only hands the press to the switch view.
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_CONTACT_INFORMATION = "EXTRA_CONTACT_INFORMATION"

        var isLoading: Boolean = false

        fun newIntent(
            context: Context,
            contactInformation: ContactInformation
        ): Intent =
            Intent(context, ChangeEmailFlowActivity::class.java).putExtra(
                EXTRA_CONTACT_INFORMATION,
                contactInformation
            )
    }
}
