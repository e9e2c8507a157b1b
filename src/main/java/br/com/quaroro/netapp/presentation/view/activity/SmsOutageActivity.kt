/*
 * Collects a phone number for outage SMS notices and hands it to an injected presenter, which
 * drives the screen back through the view callbacks. onCreate asks the presenter to load the
 * number stored on the OutageStatus extra, and fillPhone then writes it into the field and enables
 * the button. Each edit is formatted as a Brazilian phone number and reported to the presenter.
 * The button passes the field text, the status and the first-register flag to sendPhone. Success
 * sets RESULT_OK and opens the confirmation screen, while failure shows a bottom sheet whose
 * accept action closes this screen.
 */
package br.com.quaroro.netapp.presentation.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.OutageStatus
import com.google.android.material.textfield.TextInputEditText
import app.presenter2.SmsOutageView
import app.presenter2.OutageSmsContract
import app.dialog2.BottomErrorSheet
import kotlinx.android.synthetic.main.activity_sms_outage.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import app.ui.PhoneFormat
import app.ui.PhoneTextWatcher
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.util2.adaptToKeyboard
import app.util2.setListenerForHintColorBehaviour
import app.util2.updateHintColorForText
import java.lang.ref.WeakReference

/**
 * Screen where the user confirms a phone number for outage SMS notices; the injected presenter
 * calls back through the SmsOutageView methods below.
 */
class SmsOutageActivity : BaseActivity(), SmsOutageView {

    /**
     * Read once, on first access. The extra must be present, because a missing one makes the
     * non-null cast throw.
     */
    val outageStatus: OutageStatus by lazy {
        intent?.getSerializableExtra(OUTAGE_STATUS) as OutageStatus
    }

    val firstRegister: Boolean by lazy {
        // Defaults to true when the extra is absent.
        intent?.getBooleanExtra(FIRST_REGISTER, true) as Boolean
    }

    /**
     * Koin resolves the presenter with this activity passed as its construction parameter.
     */
    val presenter: OutageSmsContract by inject { parametersOf(this) }

    companion object SmsOutageIntentFactory {

        private const val OUTAGE_STATUS = "OUTAGE_STATUS"
        private const val FIRST_REGISTER = "FIRST_REGISTER"

        /**
         * Both extras read by the lazy properties above are written here under the same private
         * keys.
         */
        fun createIntent(context: Context, outageStatus: OutageStatus, isFirstRegister: Boolean): Intent =
                Intent(context, SmsOutageActivity::class.java)
                        .putExtra(OUTAGE_STATUS, outageStatus)
                        .putExtra(FIRST_REGISTER, isFirstRegister)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sms_outage)

        val view = window.decorView.rootView
        setLightStatusBar2(view)

        window.statusBarColor = ContextCompat.getColor(this, R.color.color_neutral_lightest)

        presenter.loadPhone(outageStatus.phoneNumber)
        // Sets the hint colour to match whatever text the field holds at this point.
        sms_outage_edit?.let {
            it.updateHintColorForText(sms_outage_edit_layout, this)
        }
    }

    override fun setupListeners() {

        val smsOutageEdit = sms_outage_edit

        // Formats input as a Brazilian number. The field is held through a WeakReference, so the
        // watcher keeps no strong reference to the view.
        val textWatcher = PhoneTextWatcher(WeakReference<EditText>(smsOutageEdit), PhoneFormat.PT_BR)
        sms_outage_edit?.addTextChangedListener(textWatcher)

        transparent_toolbar?.setNavigationOnClickListener { finish() }

        sms_outage_button?.setOnClickListener {
            // The keyboard is hidden and focus is cleared on both the field and its layout before
            // sending. The value sent is the field text as displayed, including any formatting
            // characters.
            this.hideKeyboard3()
            this.sms_outage_edit?.clearFocus()
            this.sms_outage_edit_layout?.clearFocus()
            presenter.sendPhone(outageStatus, this.sms_outage_edit.text.toString(), firstRegister)
        }

        // Registered after the formatting watcher, so every edit also reaches the presenter as a
        // string. The presenter can answer with enableSubmit or disableSubmit.
        sms_outage_edit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.onPhoneChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        sms_outage_edit?.setListenerForHintColorBehaviour(sms_outage_edit_layout, this)

        // Passes each keyboard open or close change to the submit button's adaptToKeyboard helper.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isKeyboardShown: Boolean) {
                sms_outage_button?.adaptToKeyboard(this@SmsOutageActivity, isKeyboardShown)
            }
        })
    }

    override fun showError() {
        // Accepting the sheet dismisses it and finishes the activity, so an error ends this screen
        // instead of returning to the form.
        BottomErrorSheet(this).apply {
            showError(getString(R.string.sms_outage_error))
            setOnAcceptListener {
                dismiss()
                finish()
            }
        }
    }

    override fun disableSubmit() {
        sms_outage_button?.isEnabled = false
    }

    override fun enableSubmit() {
        sms_outage_button?.isEnabled = true
    }

    override fun fillPhone(phone: String) {
        sms_outage_edit?.setText(phone)
        // A filled-in number leaves the button enabled right away.
        enableSubmit()
    }

    override fun navigateToSuccess() {
        // RESULT_OK is set before finishing. The success intent carries
        // FLAG_ACTIVITY_FORWARD_RESULT, so this screen's reply target passes to the success
        // screen. The number is read from the field again and arrives there in its displayed
        // format.
        setResult(Activity.RESULT_OK)
        finish()
        startActivity(SmsOutageSuccessActivity.createIntent(this, sms_outage_edit.text.toString()))
    }

    override fun setLoading(loading: Boolean) {
        sms_outage_loading?.setVisibility(loading)
    }

    override fun logEvent(category: String, action: String, label: String) {
        // Nothing is logged when no analytics service is available.
        getAnalyticsServiceSafe()?.logEvent(category, action, label)
    }
}
