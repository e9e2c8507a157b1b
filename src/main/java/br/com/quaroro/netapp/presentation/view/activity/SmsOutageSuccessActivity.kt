/*
 * Confirmation screen that shows the registered phone number inside an HTML-styled subtitle, with
 * a button that finishes the screen.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.quaroro.netapp.R
import kotlinx.android.synthetic.main.activity_sms_outage_success.*
import app.util2.formatPhoneHyphen
import app.util2.setHtmlText
import app.util2.stripPhoneFormatting

class SmsOutageSuccessActivity : BaseActivity() {

    /**
     * Null when the extra is missing.
     */
    val phoneNumber: String? by lazy {
        intent?.getStringExtra(PHONE_NUMBER)
    }

    companion object SmsOutageSuccessIntentFactory {

        const val PHONE_NUMBER = "PHONE_NUMBER"

        fun createIntent(context: Context, phoneNumber: String): Intent {
            // FLAG_ACTIVITY_FORWARD_RESULT moves the launching activity's result target to this
            // screen, so the original caller receives the reply when this screen finishes.
            return Intent(context, SmsOutageSuccessActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    .putExtra(PHONE_NUMBER, phoneNumber)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_outage_success)

        setLightStatusBar2(window.decorView.rootView)

        sms_outage_success_sub_title?.let {
            // The number is stripped of formatting and then re-formatted with a hyphen before it
            // is inserted into the string resource. A missing number is passed as null, which
            // string formatting renders as the text "null".
            val text = getString(R.string.sms_outage_success_text, phoneNumber?.stripPhoneFormatting()?.formatPhoneHyphen())
            it.setHtmlText(text)

        }

        setupCloseButton()
    }

    fun setupCloseButton() {
        sms_outage_success_button?.setOnClickListener { finish() }
    }
}
