/*
 * Drives the screen for editing a Wi-Fi network name and password for one modem band and routes
 * the result through a presenter injected by Koin. Navigation arguments are read lazily from the
 * fragment bundle, and onViewCreated asks the presenter to load data. The presenter then calls
 * back through the WifiEditView methods to fill the fields, show rule and error states, change the
 * strength bar and navigate. Each keystroke in either field rebuilds a ModemSettingsRequest and
 * sends it for validation and change checks. The continue button either returns to self service,
 * opens a second screen for the 5 GHz half of a split setup, or submits the settings.
 */
package app.support

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.WifiEditBinding
import app.dialog2.InvoiceErrorDialog
import app.password.PasswordStrength
import app.presenter2.WifiEditView
import app.presenter2.WifiSettingsView
import app.resources.ViewIds
import app.util2.adaptToKeyboardWifi
import app.util2.disable
import app.util2.enable
import app.util2.makeGone
import app.util2.setTintColor
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.WifiPasswordSettings
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.domain.model.Modem
import br.com.quaroro.netapp.presentation.view.activity.SelfServiceActivity
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import java.text.Normalizer
import java.util.Locale

/**
 * The presenter talks back to this fragment through the WifiEditView overrides below. The binding
 * is inflated from WifiEditBinding by the base class.
 */
class WifiEditFragment : BaseBindingFragment<WifiEditBinding>(WifiEditBinding::inflate), WifiEditView {

    /**
     * Copied from the presenter in onDataLoaded; stays null until the first load completes.
     */
    private var wifiPasswordSettings: WifiPasswordSettings? = null
    /**
     * Holds the field that last had a focus change, whether it gained or lost focus.
     */
    private var focusedEditText: EditText? = null

    /**
     * These four values are read from arguments on first access and cast to non-null types, so the
     * fragment must be built through newInstance. If the bundle or a key is missing, the first
     * read throws.
     */
    val modemRequest by lazy { arguments?.getSerializable(MODEM_REQUEST) as ModemSettingsRequest }
    val modem by lazy { arguments?.getSerializable(MODEM) as Modem }
    val band by lazy { arguments?.getSerializable(BAND) as WifiBand }
    val isFromSelfService by lazy { arguments?.getSerializable(IS_FROM_SELF_SERVICE) as Boolean }

    /**
     * Resolved once through Koin with this fragment as the parameter. LazyThreadSafetyMode.NONE
     * skips locking, so it must be first touched on the main thread, which all callers here are.
     */
    val presenter: WifiSettingsView by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<WifiSettingsView>(null) { parametersOf(this) }
    }

    /**
     * BAND_UNIFY and BAND_REDE_UNICA share the unified title, and the separate and plain variants
     * of each band share a title. Null or any other band falls back to the generic title.
     */
    fun updateTitle(screen: WifiBand?) {
        binding.title.setText(
            when (screen) {
                WifiBand.BAND_SEPARATE_2 -> R.string.wifi_edit_title_2
                WifiBand.BAND_SEPARATE_5 -> R.string.wifi_edit_title_5
                WifiBand.BAND_UNIFY -> R.string.wifi_edit_title_unificada
                WifiBand.BAND_REDE_UNICA -> R.string.wifi_edit_title_unificada
                WifiBand.BAND_2_4 -> R.string.wifi_edit_title_2
                WifiBand.BAND_5 -> R.string.wifi_edit_title_5
                else -> R.string.wifi_edit_title
            }
        )

    }

    /**
     * Only BAND_SEPARATE_2 gets its own label, because pressing continue there opens the 5 GHz
     * step instead of submitting.
     */
    fun updateContinueButtonText(band: WifiBand?) {
        binding.continueButton.text =
            if (band == WifiBand.BAND_SEPARATE_2) {
                resources.getString(R.string.wifi_edit_continue_button_separete2_text)
            } else {
                resources.getString(R.string.wifi_edit_continue_button_text)
            }
    }

    fun applyTypeface() {
        // Skipped when the fragment is detached, since there is no context to load the font from.
        context?.let {
            val face = ResourcesCompat.getFont(it, R.font.roboto_medium)

            binding.passwordLayout.setTypeface(face)
            binding.nameLayout.setTypeface(face)
        }
    }

    override fun showSsidMatchRules() {
        showSsidErrorRes(R.string.wifi_edit_ssid_rules_match_ssid_names)
    }

    /**
     * The number 8 is formatted into the localized message, so the string resource must contain a
     * matching format placeholder.
     */
    override fun showSsidLengthRules() {
        val length = 8
        val message = getString(R.string.wifi_edit_ssid_rules_length).format(length)
        showSsidErrorText(message)
    }

    override fun showPasswordLengthRules() {
        // As with the SSID rule, 10 is substituted into the password length message.
        val length = 10
        val message = getString(R.string.wifi_edit_password_rules_length).format(length)
        showPasswordErrorText(message)
    }

    override fun showPasswordRegexRules() {
        showPasswordErrorRes(R.string.wifi_edit_password_rules_regex)
    }

    override fun showSsidFormatRules() {
        showSsidErrorRes(R.string.wifi_edit_ssid_rules_regex)
    }

    override fun showSsidRulesRegex() {
        showSsidErrorRes(R.string.wifi_edit_ssid_rules_regex)
    }

    /**
     * Each status setter maps a presenter rule onto one fixed icon and text row of the layout,
     * whatever the row's view id says. For example, length status drives the lowerCase row.
     */
    override fun setLengthStatus(isDone: Boolean) {
        setRuleStatus(binding.lowerCaseImage, binding.lowerCaseText, isDone)
    }

    override fun setMatchStatus(isDone: Boolean) {
        setRuleStatus(binding.upperCaseImage, binding.upperCaseText, isDone)
    }

    override fun setPasswordRulesStatus(isDone: Boolean) {
        setRuleStatus(binding.requestedSizeImage, binding.requestedSizeText, isDone)
    }

    override fun setPasswordLengthStatus(isDone: Boolean) {
        setRuleStatus(binding.numberImage, binding.numberText, isDone)
    }

    /**
     * Undoes showSsidErrorRes and showSsidErrorText by clearing the layout error and removing the
     * alert icon from the field's end slot.
     */
    override fun resetSsidFieldStyle() {
        binding.nameLayout.clearError(" ")
        binding.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * The password counterpart of resetSsidFieldStyle.
     */
    override fun resetPasswordFieldStyle() {
        binding.passwordLayout.clearError(" ")
        binding.passwordText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Only the SSID is written into its field; the password field is left as it is. Setting the
     * text fires the name TextWatcher if it is already registered, which runs SSID validation on
     * the loaded value.
     */
    override fun onDataLoaded(ssid: String?, password: String?) {
        this.wifiPasswordSettings = presenter.wifiPasswordSettings
        updateTitle(band)
        updateContinueButtonText(band)
        binding.nameText.setText(ssid)
        applyTypeface()
    }

    /**
     * Null or any unlisted strength resets the bar to its neutral default.
     */
    override fun onPasswordStrengthChanged(passwordStrength: PasswordStrength?) {
        when (passwordStrength) {
            PasswordStrength.STRONG -> showStrongPasswordStrength()
            PasswordStrength.MEDIAN -> showMediumPasswordStrength()
            PasswordStrength.WEAK -> showPoorPasswordStrength()
            else -> showDefaultPasswordStrength()
        }
    }

    override fun hidePasswordStrength() {
        binding.passwordStrengthLayout.makeGone()
    }

    override fun hideSuggestPassword() {
        binding.suggestPasswordLayout.makeGone()
    }

    override fun hideContinueButton() {
        binding.continueButton.enable()
    }

    override fun showContinueButton() {
        binding.continueButton.disable()
    }

    /**
     * Does nothing when detached. The dialog's accept button only dismisses it, leaving the user
     * on this screen.
     */
    override fun showErrorDialog() {
        activity?.let {
            val dialog = InvoiceErrorDialog(it)
            dialog.showError(getString(R.string.wifi_edit_error_message))
            dialog.setAcceptListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * The fragment is replaced in wifi_settings_container and the transaction is pushed with the
     * warning fragment's class name as its back stack entry. commitAllowingStateLoss lets the
     * commit go through even after state was saved, without throwing.
     */
    override fun navigateToSuccess() {
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.addToBackStack(
                WifiSettingsWarningFragment::class.java.name
            )
            ?.setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            ?.replace(
                R.id.wifi_settings_container,
                WifiEditSuccessFragment2()
            )
            ?.commitAllowingStateLoss()
    }

    /**
     * This only sets the activity's result; finishing the activity is left to the caller.
     */
    override fun finishWithResultOk() {
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun trackContinueClick() {
        getAnalyticsServiceInstance().logEvent(
            category = "minha-claro-res:configuracoes-wi-fi",
            action = "clique:botao",
            label = "alterar-dados"
        )
    }

    override fun logDataChange() {
        // Both events embed band.text in the action. The second one also appends it to the label,
        // for example "sucesso:" followed by that text.
        band.text.apply {
            getAnalyticsServiceInstance().logEvent(
                category = "minha-claro-res:configuracoes-wi-fi",
                action = "alterar-dados:$this",
                label = "sucesso"
            )
            getAnalyticsServiceInstance().logEvent(
                category = "minha-claro-res:configuracoes-wi-fi",
                action = "alterar-dados:$this",
                label = String.format("sucesso:%s", this)
            )
        }
    }

    override fun trackScreen(screenName: String) {
        // The activity null check keeps requireActivity from throwing when detached.
        if (activity != null) getAnalytics()?.setCurrentScreen(requireActivity(), screenName)
    }

    override fun onRetry() {
        hideKeyboard()
    }

    override fun showPasswordRulesRegex() {
        showPasswordErrorRes(R.string.wifi_edit_password_rules_regex)
    }

    override fun showPasswordReviewRules() {
        showPasswordErrorRes(R.string.wifi_edit_password_review_rules)
    }

    /**
     * Starts the load; the presenter answers by calling onDataLoaded and the other view callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadData(band, modemRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call runs first, and then the binding's root view is returned as the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun setupListeners() {
        // With self service, this activity is finished and SelfServiceActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP and is_from_wifi set, so nothing is saved here. Otherwise the
        // band picks the step: BAND_SEPARATE_2 moves to the 5 GHz screen, BAND_SEPARATE_5 submits
        // both halves, and every other band submits a single request.
        binding.continueButton.setOnClickListener {
            if (isFromSelfService) {
                // Coming from self service: go back to it instead of saving the changes
                activity?.let {
                    activity?.finish()
                    val intent = Intent(it, SelfServiceActivity::class.java)
                    intent.putExtra("is_from_wifi", true)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    it.startActivity(intent)
                }
            } else {
                // The click is logged before any navigation or submission so it is recorded even
                // if the next step fails.
                trackContinueEvent(binding.title, binding.continueButton)
                when (band) {
                    WifiBand.BAND_SEPARATE_2 -> {
                        goToSeparateFiveGhzStep()
                    }
                    WifiBand.BAND_SEPARATE_5 -> {
                        submitDualBand()
                    }
                    else -> {
                        submitSingleBand()
                    }
                }
            }
        }

        binding.passwordText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Empty fields become null, so an empty name with password "abc" yields ssid=null and
            // password="abc". BAND_5 puts the values into the ssid5 and password5 slots; every
            // other band uses the main slots.
            override fun afterTextChanged(s: Editable?) {
                val ssid = binding.nameText.text.toString().let {
                    if (it.isEmpty()) null
                    else binding.nameText.text.toString()
                }

                val password = binding.passwordText.text.toString().let {
                    if (it.isEmpty()) null
                    else binding.passwordText.text.toString()
                }

                val request = when (band) {
                    WifiBand.BAND_5 -> ModemSettingsRequest(
                        ssid5 = ssid,
                        password5 = password
                    )
                    else -> ModemSettingsRequest(
                        ssid = ssid,
                        password = password
                    )
                }

                // Here password validation runs before the change check. The name watcher below
                // runs them in the opposite order.
                presenter.validatePassword(band, request)
                // The raw field strings, not the null-mapped ones, are compared against the
                // original modemRequest and modem.
                presenter.checkFieldsChanged(band, modemRequest, modem,
                    binding.nameText.text.toString(),
                    binding.passwordText.text.toString())
            }

        })

        binding.nameText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val ssid = binding.nameText.text.toString().let {
                    if (it.isEmpty()) null
                    else binding.nameText.text.toString()
                }

                val password = binding.passwordText.text.toString().let {
                    if (it.isEmpty()) null
                    else binding.passwordText.text.toString()
                }

                val request = when (band) {
                    WifiBand.BAND_5 -> ModemSettingsRequest(
                        ssid5 = ssid,
                        password5 = password
                    )
                    else -> ModemSettingsRequest(
                        ssid = ssid,
                        password = password
                    )
                }
                presenter.checkFieldsChanged(band, modemRequest, modem,
                    binding.nameText.text.toString(),
                    binding.passwordText.text.toString())
                // validateSsid also gets the modem, which lets the presenter compare the new name
                // with the modem's data.
                presenter.validateSsid(band, request, modem)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // The second listener argument (has focus) is ignored, so losing focus also records the
        // field.
        binding.nameText.onFocusChangeListener =
            View.OnFocusChangeListener { v, _ ->
                focusedEditText = v as EditText
            }

        binding.passwordText.onFocusChangeListener =
            View.OnFocusChangeListener { v, _ ->
                focusedEditText = v as EditText
            }

        activity?.let {
            // The listener is registered on the activity, not the fragment. It looks up the
            // continue button by id each time and skips the update once context or view is gone.
            KeyboardVisibilityEvent.setEventListener(it, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    context?.let {
                        view?.findViewById<Button>(ViewIds.wifi_edit_continue_button)
                            ?.adaptToKeyboardWifi(it, isOpen)
                    }
                }
            })
        }

        // Filling in the suggested password goes through showPasswordText, which triggers the
        // password watcher and its validation.
        binding.suggestPasswordButton.setOnClickListener {
            showPasswordText()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Each visibility change is applied 600 ms later on the thread's Looper, using the
        // no-argument Handler constructor. Calls keep their order, and if the view has been
        // destroyed by then the lookup returns null and nothing changes.
        Handler().postDelayed({
            view?.findViewById<MinhaNetLoading>(ViewIds.wifi_edit_loading)?.setVisibility(isLoading)
        }, 600)
    }

    /**
     * First step of a split-band edit. The 2.4 GHz entries are passed to saveModemSettings with
     * the 5 GHz fields set to "", and then a new instance for BAND_SEPARATE_5 is opened, seeded
     * with the modem's current 5 GHz name and password. For example, entering "Casa" produces main
     * = (ssid "Casa", ssid5 "").
     */
    fun goToSeparateFiveGhzStep() {
        val main = ModemSettingsRequest(
            ssid = binding.nameText.text.toString(),
            password = binding.passwordText.text.toString(),
            ssid5 = "",
            password5 = ""
        )
        presenter.saveModemSettings(main)

        val second = ModemSettingsRequest(
            ssid = "",
            ssid5 = modem.ssid5,
            password = "",
            password5 = modem.passwordModem5GHz
        )

        // Plain commit throws IllegalStateException if state has already been saved. This differs
        // from navigateToSuccess. The new screen is always created with isFromSelfService false.
        activity?.supportFragmentManager?.beginTransaction()
            ?.addToBackStack(
                WifiSettingsWaitingFragment::class.java.name
            )
            ?.setCustomAnimations(
                R.anim.enter_horizontal,
                R.anim.exit_horizontal,
                R.anim.enter_horizontal_inverse,
                R.anim.exit_horizontal_inverse
            )
            ?.replace(
                R.id.wifi_settings_container,
                newInstance(
                    WifiBand.BAND_SEPARATE_5,
                    second,
                    modem,
                    false
                )
            )
            ?.commit()
    }

    /**
     * Second step of a split-band edit. The 2.4 GHz half comes from presenter.modemSettingsRequest
     * and the 5 GHz half from this screen's fields. ifEmpty maps "" to null, so a blank 5 GHz
     * password makes password5 null while the 2.4 GHz values pass through.
     */
    fun submitDualBand() {
        hideKeyboard()
        val req = presenter.modemSettingsRequest
        val ssid24 = req.ssid?.ifEmpty { null }
        val ssid5 = binding.nameText.text.toString().ifEmpty { null }
        val password24 = req.password?.ifEmpty { null }
        val password5 = binding.passwordText.text.toString().ifEmpty { null }

        val update = ModemSettingsRequest(
            ssid = ssid24,
            ssid5 = ssid5,
            password = password24,
            password5 = password5
        )

        presenter.updateModemSettings(update, modem)
    }

    /**
     * BAND_UNIFY also sets bandSteeringEnable to true, and BAND_5 writes only the 5 GHz slots.
     * Every other band, including BAND_REDE_UNICA and BAND_2_4, writes the main slots. As in the
     * watchers, empty fields become null.
     */
    fun submitSingleBand() {
        val ssid = binding.nameText.text.toString().let {
            if (it.isEmpty()) null
            else binding.nameText.text.toString()
        }

        val password = binding.passwordText.text.toString().let {
            if (it.isEmpty()) null
            else binding.passwordText.text.toString()
        }

        val request = when (band) {
            WifiBand.BAND_5 -> ModemSettingsRequest(
                ssid5 = ssid,
                password5 = password
            )
            WifiBand.BAND_UNIFY -> ModemSettingsRequest(
                ssid = ssid,
                password = password,
                bandSteeringEnable = true
            )
            else -> ModemSettingsRequest(
                ssid = ssid,
                password = password
            )
        }
        hideKeyboard()
        presenter.updateModemSettings(request, modem)
    }

    fun showPasswordErrorRes(@StringRes res: Int) {
        showFieldError(binding.passwordLayout, binding.passwordText, res)
    }

    fun showPasswordErrorText(message: String) {
        showFieldErrorText(binding.passwordLayout, binding.passwordText, message)
    }

    fun showSsidErrorRes(@StringRes res: Int) {
        showFieldError(binding.nameLayout, binding.nameText, res)
    }

    fun showSsidErrorText(message: String) {
        showFieldErrorText(binding.nameLayout, binding.nameText, message)
    }

    /**
     * The message is placed at Gravity.START and the alert icon goes into the field's end (right)
     * compound drawable slot. The reset methods clear all four slots.
     */
    fun showFieldError(layout: CustomTextInputLayout?, text: EditText?, @StringRes res: Int) {
        layout?.showError(getString(res), Gravity.START)
        showErrorIcon(text)
    }

    fun showFieldErrorText(
        layout: CustomTextInputLayout?, text: EditText?,
        message: String
    ) {
        layout?.showError(message, Gravity.START)
        showErrorIcon(text)
    }

    fun showErrorIcon(text: EditText?) {
        text?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_alert, 0)
    }

    /**
     * The three bars act as a meter: strong tints all three, medium tints two and poor tints one,
     * with the rest neutral. Each level also sets a matching hint text and color. requireContext
     * throws if the fragment is detached.
     */
    fun showStrongPasswordStrength() {
        binding.editBar1.setTintColor(R.color.color_support_success_medium)
        binding.editBar2.setTintColor(R.color.color_support_success_medium)
        binding.editBar3.setTintColor(R.color.color_support_success_medium)

        binding.editBarHint.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_support_success_medium
            )
        )

        binding.editBarHint.text = getString(R.string.password_registration_last_step_strong_password)
    }

    fun showMediumPasswordStrength() {
        binding.editBar1.setTintColor(R.color.color_support_highlight_darkest)
        binding.editBar2.setTintColor(R.color.color_support_highlight_darkest)
        binding.editBar3.setTintColor(R.color.color_neutral_medium)

        binding.editBarHint.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_support_highlight_darkest
            )
        )

        binding.editBarHint.text = getString(R.string.password_registration_last_step_medium_password)
    }

    fun showPoorPasswordStrength() {
        binding.editBar1.setTintColor(R.color.color_support_highlight_darkest)
        binding.editBar2.setTintColor(R.color.color_neutral_medium)
        binding.editBar3.setTintColor(R.color.color_neutral_medium)

        binding.editBarHint.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_support_highlight_darkest
            )
        )

        binding.editBarHint.text = getString(R.string.password_registration_last_step_poor_password)
    }

    /**
     * All bars are neutral and the hint shows the registration subtitle instead of a strength
     * label.
     */
    fun showDefaultPasswordStrength() {
        binding.editBar1.setTintColor(R.color.color_neutral_medium)
        binding.editBar2.setTintColor(R.color.color_neutral_medium)
        binding.editBar3.setTintColor(R.color.color_neutral_medium)

        binding.editBarHint.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_neutral_medium
            )
        )

        binding.editBarHint.text = getString(R.string.password_registration_sub_title)
    }

    fun showPasswordText() {
        // Clearing the transformation method shows the password as plain text. The following
        // setText fires the password watcher, which revalidates and can update the strength bar.
        binding.passwordText.transformationMethod = null
        binding.passwordText.setText(presenter.getWifiPassword())
    }

    /**
     * Done rows show a green check with success-dark text; pending rows show an orange close icon
     * with neutral-dark text. Both views are optional and are skipped when null.
     */
    fun setRuleStatus(icon: ImageView?, textView: TextView?, isDone: Boolean) {
        if (isDone) {
            icon?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_check_green_16dp,
                    null
                )
            )
            textView?.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_support_success_dark,
                    null
                )
            )
        } else {
            icon?.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_close_orange_12dp,
                    null
                )
            )
            textView?.setTextColor(ResourcesCompat.getColor(resources, R.color.color_neutral_dark, null))
        }
    }


    fun trackContinueEvent(textView: TextView?, button: Button?) {
        // textView?.text.toString() turns a null view into the literal "null" rather than passing
        // null on. The label is "title:button", with each part normalized, lowercased with
        // Locale.ROOT and passed through spacesToHyphens.
        val band = normalizeText(textView?.text.toString())
        val continueButton = normalizeText(button?.text.toString())
        getAnalytics()?.logEvent(
            category = "minha-claro-res:configuracoes-wi-fi",
            action = "clique:botao",
            label = String.format(
                "%s:%s",
                band.lowercase(Locale.ROOT).spacesToHyphens(),
                continueButton.lowercase(Locale.ROOT).spacesToHyphens()
            )
        )
    }

    /**
     * NFD splits accented letters into a base letter and combining marks, and the marks are then
     * removed. After that, anything other than ASCII letters, digits and spaces is dropped. For
     * example, "Configuração Wi-Fi" becomes "Configuracao WiFi". A null input gives "".
     */
    fun normalizeText(text: String?): String =
        Normalizer.normalize(text ?: "", Normalizer.Form.NFD).replace(
            "\\p{InCombiningDiacriticalMarks}+".toRegex(),
            ""
        ).replace("[^a-zA-Z\\d ]".toRegex(), "")

    companion object {

        // Bundle keys shared by newInstance and the lazy argument readers above; the two sides
        // must stay in sync.
        private const val IS_FROM_SELF_SERVICE = "is_from_self_service"
        private const val MODEM_REQUEST = "modem_request"
        private const val MODEM = "modem"
        private const val BAND = "band"

        // modemSettingsRequest is cast to ModemSettingsRequest, so any other type or null throws
        // here. connection must be non-null, because band reads it back as a non-null WifiBand.
        fun newInstance(
            connection: WifiBand?, modemSettingsRequest: Any?,
            modem: Modem, isFromSelfService: Boolean

        ): WifiEditFragment {
            return WifiEditFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MODEM_REQUEST, modemSettingsRequest as ModemSettingsRequest)
                    putSerializable(MODEM, modem)
                    putSerializable(BAND, connection)
                    putSerializable(IS_FROM_SELF_SERVICE, isFromSelfService)
                }
            }
        }
    }
}
