/*
 * Shows the license agreement with a white status bar, creates a presenter with this activity as
 * its view, and reports a fixed screen path to analytics on each resume. The presenter's
 * setupToolbar callback makes the inner toolbar's navigation button close the screen.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import br.com.quaroro.netapp.R

import app.main.core.common.presentation.feature.LicenseAgreementPresenter
import app.main.core.common.presentation.feature.LicenseAgreementView

import kotlinx.android.synthetic.main.activity_license_agreement.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LicenseAgreementActivity : BaseActivity(), LicenseAgreementView {

    val presenter: LicenseAgreementPresenter by inject {
        parametersOf(this)
    }

    companion object Navigator {
        fun createIntent(context: Context): Intent {
            return Intent(context, LicenseAgreementActivity::class.java)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar styling is applied before setContentView, so it is already set when the
        // layout first draws.
        setLightStatusBar2(window.decorView.rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        setContentView(R.layout.activity_license_agreement)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the screen is tracked again each time the user returns to
        // it.
        trackScreen()
    }

    fun trackScreen() {
        // When the analytics service is unavailable this call returns null and nothing is
        // recorded.
        getAnalyticsServiceSafe()?.setCurrentScreen(this, "/minha-net/termos-e-condicoes/")
    }

    override fun setupToolbar() {
        license_agreement_inner_toolbar?.setNavigationOnClickListener {
            finish()
        }
    }
}
