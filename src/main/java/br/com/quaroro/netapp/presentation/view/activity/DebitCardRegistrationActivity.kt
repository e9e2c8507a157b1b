/*
 * Hosts a debit-card registration flow in a single fragment container, driven by a presenter
 * created with this activity as its parameter. onCreate starts the presenter, which answers
 * through the PaymentStatusView callbacks: success adds the registration fragment, pending
 * finishes the screen and failure runs the default back handling. A back press never closes the
 * screen directly; it tells the presenter whether the current fragment is a ProtocolFragment.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.presenter2.PaymentStatusView
import app.presenter2.SecurityView
import app.support.DebitCardRegistrationFragment
import app.support.ProtocolFragment
import br.com.quaroro.netapp.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DebitCardRegistrationActivity : BaseActivity(), PaymentStatusView {
    val presenter: SecurityView by inject { parametersOf(this) }
    /**
     * Read once on first use; when the extra is absent it defaults to true.
     */
    val isChangeAccount: Boolean by lazy {
        intent?.getBooleanExtra("CHANGE_ACCOUNT", true) as Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debit_card_registration)

        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        presenter.showSecurityLoading()
    }

    override fun showPaymentSuccess() {
        val fragment = R.id.debit_card_registration

        // add, not replace, with no back stack, so each success callback stacks another fragment
        // in the same container.
        supportFragmentManager.beginTransaction()
                .add(fragment, DebitCardRegistrationFragment.newInstance(isChangeAccount))
                .commit()
    }

    override fun showPaymentPending() {
        finish()
    }

    override fun showPaymentFailure() {
        // Calls the base class directly, so the override below does not send this back press to
        // the presenter again.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        val currentFrag = R.id.debit_card_registration
        val fragment = supportFragmentManager.findFragmentById(currentFrag)

        // Back presses reach the presenter only, and the screen closes only through the pending or
        // failure callbacks.
        presenter.setSecurityEnabled(fragment is ProtocolFragment)
    }

    companion object Launcher {

        /**
         * The extra key must match the "CHANGE_ACCOUNT" key that isChangeAccount reads.
         */
        fun createIntent(context: Context, isChangeAccount: Boolean): Intent =
                Intent(context, DebitCardRegistrationActivity::class.java).putExtra("CHANGE_ACCOUNT", isChangeAccount)

    }
}
