/*
 * Drives the SMS code step of onboarding and password change, handing each user action to an
 * injected presenter that calls the view methods back to update the screen. The arguments bundle
 * built by newInstance supplies the phone, retry delay, flags and token data, which lazy
 * properties and onViewCreated read back. A CountDownTimer keeps the resend button disabled until
 * the delay ends and sends each tick to the presenter. While the fragment is resumed, a receiver
 * registered on the activity reads incoming SMS, takes the code from the message body, fills it in
 * and submits it as if typed.
 */
package br.com.quaroro.netapp.presentation.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Telephony
import android.telephony.SmsMessage
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Cellphone
import br.com.quaroro.netapp.domain.model.TokenValidationInfo
import br.com.quaroro.netapp.presentation.view.activity.ChangePasswordFlowActivity
import br.com.quaroro.netapp.presentation.view.activity.OnboardingActivity
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout
import core.app.shared.base.presentation.util.extensions.adjustToKeyboard
import core.app.shared.base.presentation.util.extensions.fragmentTag
import core.app.shared.base.presentation.util.extensions.gone
import core.app.shared.base.presentation.util.extensions.invisible
import core.app.shared.base.presentation.util.extensions.setHtmlText
import core.app.shared.base.presentation.util.extensions.updateEnabledByLength
import core.app.shared.base.presentation.util.extensions.visible
import core.app.shared.base.presentation.view.SmsCodeValidationPresenter
import core.app.shared.base.presentation.view.SmsCodeValidationView
import core.app.shared.base.presentation.view.dialog.ErrorDialog
import core.app.shared.base.presentation.view.fragment.BaseFragment
import core.app.shared.base.presentation.view.fragment.NextStepFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.TimerTask
import kotlin.text.substringBefore
import kotlin.text.trim

class SmsCodeValidationFragment : BaseFragment(), SmsCodeValidationView {
    /**
     * Sets the error text and an alert icon on the code field; the TextWatcher in setupListeners
     * clears both on the next edit.
     */
    override fun showCodeValidationError() {
        val inputLayout = requireView().findViewById<CustomTextInputLayout>(R.id.sms_code_validation_input_text)
        inputLayout.error = getString(R.string.code_validation_error)
        val editText = requireView().findViewById<EditText>(R.id.sms_code_validation_text)
        editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert, 0)
    }

    /**
     * Does nothing when the fragment is not attached to a fragment manager.
     */
    override fun navigateToNextStep() {
        val requestManager = fragmentManager
        requestManager?.run {
            val transaction = requestManager.beginTransaction()
            transaction.d(NextStepFragment.newInstance(), requestManager.fragmentTag())
            transaction.j()
        }
    }

    /**
     * Requires the EXTRA_CELLPHONE argument, which newInstance always writes; without arguments
     * the cast of null to Cellphone throws on first access.
     */
    private val cellphone: Cellphone by lazy {
        arguments?.getSerializable("EXTRA_CELLPHONE") as Cellphone
    }

    /**
     * The presenter gets this fragment as a parameter, which is how it reaches the
     * SmsCodeValidationView callbacks.
     */
    private val presenter: SmsCodeValidationPresenter by inject { parametersOf(this) }

    /**
     * The receiver is created here so it exists before onResume registers it; the progress step is
     * fixed at 12 and also depends on fromSettings.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sms_code_validation, container, false)
        setupToolbar(view)
        setupProgress(view)
        updateProgress(12, fromSettings)
        smsBroadCastReceiver = SmsBroadCastReceiver()
        observeKeyboard(view)
        return view
    }

    /**
     * Measures on every layout pass rather than on a keyboard event, so the presenter sees the
     * height each time the window changes.
     */
    private fun observeKeyboard(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.rootView.height
                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight = screenHeight - (r.bottom - r.top)
                // The threshold is a quarter of the root height, for example root 2000 px with a
                // visible frame from 0 to 1200 gives keypadHeight 800 against a threshold of 500.
                presenter.onKeyboardHeightChanged(keypadHeight, view.rootView.height / 4)
            }
        })
    }

    override fun trackRecoveryResendClick() {
        analyticsService()?.logEvent("minha-net-app:cliente:recuperar-senha:sms:verificar-codigo:informar-codigo",
                "clique:botao", "reenviar")
    }

    fun fillCode(token: String) {
        requireView().findViewById<EditText>(R.id.sms_code_validation_text).setText(token)
    }

    /**
     * Uses the signature and xToken currently held, so values sent later through setTokenData
     * replace those read in onViewCreated.
     */
    private fun verifyCode(code: String) {
        presenter.validateCode(code, OnboardingActivity.ValidationType.SMS.toString(), signature, xToken, flowType())
    }

    override fun hideResendButton() {
        val migrationButton = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
        migrationButton?.gone()
    }

    override fun showResendButton() {
        val migrationButton = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
        migrationButton?.visible()
    }

    /**
     * Overwrites the token pair that onViewCreated read from the arguments, so later validations
     * use the new pair.
     */
    override fun setTokenData(signature: String, tokenNotification: String) {
        this.signature = signature
        this.xToken = tokenNotification
    }

    override fun trackNewClientContinueClick() {
        analyticsService()?.logEvent("minha-net-app:novo-cliente:sms:verificar-codigo:informar-codigo",
                "clique:botao", "continuar")
    }

    /**
     * lateinit: set in onViewCreated, so calling verifyCode before then throws.
     */
    lateinit var signature: String
    lateinit var xToken: String

    private var countDownTimer: CountDownTimer? = null

    /**
     * newInstance stores this with putInt; getSerializable returns the boxed Int, and missing
     * arguments make the cast throw.
     */
    private val retryIn: Int by lazy {
        arguments?.getSerializable("EXTRA_RETRY_IN") as Int
    }

    /**
     * Defaults to false when the fragment has no arguments; the same holds for firstAccess.
     */
    private val fromSettings: Boolean by lazy {
        arguments?.getBoolean(FROM_SETTINGS_KEY) ?: false
    }

    private val firstAccess: Boolean by lazy {
        arguments?.getBoolean(FIRST_ACCESS_KEY) ?: false
    }

    /**
     * Uses view?, so every listener is skipped if this runs before the view exists.
     */
    override fun setupListeners() {
        val migrationButton = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
        migrationButton?.setOnClickListener {
            presenter.trackResendClick(firstAccess)
            // Sends the cellphone id rather than the number, together with the flow type.
            presenter.resendCode(cellphone.id, OnboardingActivity.ValidationType.SMS.toString(), flowType())
        }
        val button = view?.findViewById<Button>(R.id.sms_code_validation_accept)
        button?.setOnClickListener {
            presenter.trackAcceptClick(firstAccess)
            hideKeyboard()
            // Submits the field text as it stands; no length check is made here beyond the
            // button's enabled state.
            verifyCode(requireView().findViewById<EditText>(R.id.sms_code_validation_text).text.toString())
        }


        val smsCodeValidationEditText = requireView().findViewById<EditText>(R.id.sms_code_validation_text)
        smsCodeValidationEditText.addTextChangedListener(object : TextWatcher {
            // Any edit, including the one made by fillCode, removes the error text and replaces
            // the alert icon.
            override fun afterTextChanged(p0: Editable?) {
                val inputLayout = requireView().findViewById<CustomTextInputLayout>(R.id.sms_code_validation_input_text)
                inputLayout.error = null
                val editText = requireView().findViewById<EditText>(R.id.sms_code_validation_text)
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.color.transparent, 0)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //not used
            }

            // Runs on each change, so text set by fillCode also updates the accept button's state.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val button = requireView().findViewById<Button>(R.id.sms_code_validation_accept)
                button.updateEnabledByLength(requireView().findViewById<EditText>(R.id.sms_code_validation_text)
                        .text.length, 3)
            }
        })

        activity?.run {
            KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
                // Moves the accept button with the keyboard; skipped when the fragment has no
                // context.
                override fun onVisibilityChanged(isOpen: Boolean) {
                    context?.run {
                        val acceptButton = view?.findViewById<Button>(R.id.sms_code_validation_accept)
                        acceptButton?.adjustToKeyboard(this, isOpen)
                    }
                }
            })
        }
    }

    /**
     * Requires the host to be OnboardingActivity, or the cast throws ClassCastException;
     * showChangePasswordLoading has the same rule for ChangePasswordFlowActivity.
     */
    override fun showOnboardingLoading(visible: Boolean) {
        activity?.run {
            (this as OnboardingActivity).showLoading(visible)
        }
    }

    /**
     * The phone number is placed in a string resource and rendered as HTML.
     */
    override fun setupSubtitle() {
        val smsCodeValidationSubTitle = view?.findViewById<TextView>(R.id.sms_code_validation_sub_title)
        smsCodeValidationSubTitle?.run {
            val text: String = getString(R.string.sms_code_validation_sub_title, cellphone.number)
            smsCodeValidationSubTitle.setHtmlText(text)
        }
    }

    /**
     * Registration here and removal in onPause keep the SMS receiver active only while the
     * fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        activity?.run {
            registerReceiver(smsBroadCastReceiver, IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
        }
        presenter.onViewResumed(firstAccess)
    }

    /**
     * For example retryIn 30 becomes a 30000 ms timer ticking every 1000 ms; run is called
     * directly, so the timer starts on the calling thread, not on a java.util.Timer.
     */
    override fun startCountDown(retryIn: Int) {
        CountDownTask(retryIn.toLong() * 1000L, 1000L).run()
    }

    override fun onPause() {
        activity?.unregisterReceiver(smsBroadCastReceiver)
        super.onPause()
    }

    /**
     * Cancelling here stops ticks from reaching the presenter after the view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun showCodeExpiredError() {
        val inputLayout = requireView().findViewById<CustomTextInputLayout>(R.id.sms_code_validation_input_text)
        inputLayout.error = getString(R.string.code_expired_error)
        val editText = requireView().findViewById<EditText>(R.id.sms_code_validation_text)
        editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert, 0)
    }

    /**
     * The countdown starts right after presenter.start, and the token pair is read from arguments,
     * falling back to empty strings when absent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start(fromSettings)
        startCountDown(retryIn)
        signature = arguments?.getString("EXTRA_SIGNATURE") ?: ""
        xToken = arguments?.getString("EXTRA_X_TOKEN") ?: ""
    }

    override fun showGenericError() {
        activity?.run {
            ErrorDialog(this).run {
                message(this@SmsCodeValidationFragment.getString(R.string.sms_code_validation_generic_error))
                onPositiveClick { dismiss() }
            }
        }
    }

    /**
     * Same arithmetic as updateCountDown with a different string resource; for example 125000 ms
     * gives 2 minutes and 5 seconds.
     */
    override fun updateCountDownDigit(millis: Long) {
        var seconds = millis / 1000
        val minutes = seconds / 60
        seconds %= 60
        val resendSms = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
        resendSms?.text = getString(R.string.sms_code_validation_resend_count_down_digit, minutes, seconds)
    }

    /**
     * Same error display as showCodeValidationError, with the fill-code-and-retry message.
     */
    override fun showFillCodeAndRetryError() {
        val inputLayout = requireView().findViewById<CustomTextInputLayout>(R.id.sms_code_validation_input_text)
        inputLayout.error = getString(R.string.sms_code_validation_fill_code_and_retry)
        val editText = requireView().findViewById<EditText>(R.id.sms_code_validation_text)
        editText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert, 0)
    }

    /**
     * Invisible keeps the button's space in the layout, unlike hideResendButton, which uses gone.
     */
    override fun makeResendButtonInvisible() {
        val migrationButton = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
        migrationButton?.invisible()
    }

    /**
     * Requires an OnboardingActivity host, as in showOnboardingLoading.
     */
    override fun showTokenSendError() {
        activity?.run {
            (this as OnboardingActivity).showErrorMessage(this@SmsCodeValidationFragment.getString(R.string.token_send_error_message))
        }
    }

    override fun trackRecoveryScreen() {
        activity?.run {
            analyticsService()?.setCurrentScreen(this, "/cliente/recuperar-senha/sms/verificar-codigo/informar-codigo/")
        }
    }

    override fun showChangePasswordLoading(visible: Boolean) {
        activity?.run {
            (this as ChangePasswordFlowActivity).showLoading(visible)
        }
    }

    override fun trackRecoveryContinueClick() {
        analyticsService()?.logEvent("minha-net-app:cliente:recuperar-senha:sms:verificar-codigo:informar-codigo",
                "clique:botao", "continuar")
    }

    override fun trackNewClientResendClick() {
        analyticsService()?.logEvent("minha-net-app:novo-cliente:sms:verificar-codigo:informar-codigo",
                "clique:botao", "reenviar")
    }

    override fun trackNewClientScreen() {
        activity?.run {
            analyticsService()?.setCurrentScreen(this, "/novo-cliente/sms/verificar-codigo/informar-codigo/")
        }
    }

    /**
     * Integer division drops the remainder: 59999 ms shows as 0 minutes and 59 seconds.
     */
    override fun updateCountDown(millis: Long) {
        var seconds = millis / 1000
        val minutes = seconds / 60
        seconds %= 60
        val resendSms = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
        resendSms?.text = getString(R.string.sms_code_validation_resend_count_down, minutes, seconds)
    }


    /**
     * Each run cancels the previous timer before starting a new one, so only one countdown drives
     * the resend button at a time.
     */
    inner class CountDownTask(private val millis: Long, private val countDownInterval: Long) : TimerTask() {
        override fun run() {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(millis, countDownInterval) {
                // Re-enables the resend button, restores its label and switches its text colour
                // back to the brand colour.
                override fun onFinish() {
                    val resendSms = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
                    resendSms?.isEnabled = true
                    resendSms?.text = getString(R.string.sms_code_validation_resend_sms)
                    context?.run {
                        val smsButton = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
                        smsButton?.setTextColor(ContextCompat.getColor(this, R.color.brandPrimaryMedium))
                    }
                }

                // Disables the button and greys its text on every tick; the presenter is only told
                // the remaining time while the fragment has a context.
                override fun onTick(millisUntilFinished: Long) {
                    val resendSms = view?.findViewById<Button>(R.id.sms_code_validation_resend_sms)
                    resendSms?.isEnabled = false
                    context?.run {
                        resendSms?.setTextColor(ContextCompat.getColor(this, R.color.neutralDark))
                        presenter.onCountDownTick(millisUntilFinished)
                    }

                }
            }.start()
        }
    }

    companion object {
        private const val FROM_SETTINGS_KEY = "EXTRA_FROM_SETTINGS"
        private const val FIRST_ACCESS_KEY = "EXTRA_FIRST_ACCESS"
        /**
         * Packs the TokenValidationInfo fields into arguments under the keys the lazy properties
         * read; newClient is stored as the first-access flag.
         */
        fun newInstance(tokenValidationInfo: TokenValidationInfo, fromSettings: Boolean): SmsCodeValidationFragment {
            val fragment = SmsCodeValidationFragment()
            val args = Bundle()
            with(tokenValidationInfo) {
                args.putSerializable("EXTRA_CELLPHONE", cellphone)
                args.putInt("EXTRA_RETRY_IN", retryIn)
                args.putBoolean(FROM_SETTINGS_KEY, fromSettings)
                args.putBoolean(FIRST_ACCESS_KEY, newClient)
                args.putString("EXTRA_SIGNATURE", signature)
                args.putString("EXTRA_X_TOKEN", xToken)
            }
            fragment.arguments = args
            return fragment

        }
    }

    /**
     * lateinit: assigned in onCreateView and used by onResume and onPause.
     */
    lateinit var smsBroadCastReceiver: SmsBroadCastReceiver

    /**
     * Declared as a nested, not inner, class, so it reaches the fragment only through
     * findFragment.
     */
    class SmsBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Telephony.Sms.Intents.SMS_RECEIVED_ACTION) {
                val bundle = intent.extras
                if (bundle != null) {
                    // The extra is cast to an array without a check; each element is later cast to
                    // ByteArray.
                    val pdus = bundle.get("pdus") as Array<*>

                    val messages = arrayOfNulls<SmsMessage>(pdus.size)
                    var code: String
                    // Each PDU is parsed and checked on its own, so each part of a multi-part
                    // message is tested separately, and the fragment is looked up again for each
                    // one.
                    for (i in messages.indices) {
                        messages[i] = SmsMessage.createFromPdu(pdus[i] as ByteArray)
                        val fragment = findFragment(context)
                        // Keeps the body text before the first colon; for example "123456 is your
                        // code: ..." becomes "123456 is your code", 19 characters long.
                        code = messages[i]?.getMessageBody().toString().substringBefore(':')
                        // Only text longer than six characters is used; slice(0..6) takes seven
                        // characters, so the example gives "123456 ", which trim reduces to
                        // "123456" before it is filled in and submitted.
                        if (code.length > 6) {
                            code = code.slice(0..6).trim()
                            fragment?.fillCode(code)
                            fragment?.verifyCode(code)
                        }
                    }
                }

            }
        }

        /**
         * Returns null for any context that is not a FragmentActivity; otherwise returns the first
         * matching fragment in its support fragment manager's list, or null when none is found.
         */
        fun findFragment(context: Context?): SmsCodeValidationFragment? {
            return when (context) {
                is FragmentActivity -> context.supportFragmentManager.fragments.find { it is SmsCodeValidationFragment } as SmsCodeValidationFragment?
                else -> null
            }
        }

    }
}
