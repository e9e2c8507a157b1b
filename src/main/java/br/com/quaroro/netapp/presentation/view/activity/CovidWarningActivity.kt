/*
 * Shows a warning message with clickable links and returns a result to the activity that opened
 * it. "Continue" reports RESULT_OK. "Not now" and the back button both report RESULT_CANCELED. The
 * buttons are wired before the presenter starts, and the presenter then supplies the message
 * through showWarningMessage and can call openCovidInfo.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.mobile.client.ui.presentation.contract.CovidWarningPresenter
import app.mobile.client.ui.presentation.contract.CovidWarningView
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.activity_covid_warning.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CovidWarningActivity : BaseActivity(), CovidWarningView {
    val presenter: CovidWarningPresenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_covid_warning)
        setupButtons()
        presenter.start()
    }

    override fun showWarningMessage(message: SpannableStringBuilder) {
        // The text is stored as spannable so that its link spans are kept.
        covid_warning_description.setText(message, TextView.BufferType.SPANNABLE)
        // Without this movement method, link spans in a TextView do not respond to taps.
        covid_warning_description.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun openCovidInfo() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("http://www.operator.example/coronavirus")
        // The intent is passed to the BaseActivity helper instead of directly to startActivity.
        startActivitySafely(intent)
    }

    fun setupButtons() {
        covid_warning_continue_button.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        covid_warning_not_now_button.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back behaves the same as the "not now" button.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
}
