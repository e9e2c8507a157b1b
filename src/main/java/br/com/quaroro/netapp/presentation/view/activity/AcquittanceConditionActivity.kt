/*
 * Shows a fixed explanatory text screen: onCreate inflates the layout, builds the exit toolbar and
 * starts a presenter that holds this activity as its view. The presenter then drives the screen
 * through showConditionInfo, which fills the info text from a string resource.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.quaroro.netapp.R

import app.main.core.common.presentation.view.extension.setTextRes
import app.main.core.common.presentation.feature.AcquittanceConditionPresenter
import app.main.core.common.presentation.feature.AcquittanceConditionView

import kotlinx.android.synthetic.main.activity_acquittance_condition.*

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AcquittanceConditionActivity : BaseActivity(), AcquittanceConditionView {

    /**
     * Koin's inject is lazy, so the presenter is built on first access, in onCreate, with this
     * activity passed as its view parameter.
     */
    val presenter: AcquittanceConditionPresenter by inject {
        parametersOf(this)
    }

    companion object Navigator {
        fun createIntent(context: Context): Intent =
            Intent(context, AcquittanceConditionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_acquittance_condition)
        buildExitToolbar()
        // Started after setContentView, so the synthetic views exist if the presenter calls back
        // into the view straight away.
        presenter.start()
    }

    override fun showConditionInfo() {
        // The ?. skips the update when the synthetic lookup for the view returns null.
        acquittance_condition_info?.setTextRes(R.string.acquittance_condition_info)
    }
}
