/*
 * Drives the last screen of a password change, with current, new and confirmation fields, by
 * forwarding user input to a PasswordChangeContract presenter and rendering whatever that
 * presenter pushes back through the PasswordChangeView callbacks. Each field's focus listener
 * restyles its hint and reports focus state, and each TextWatcher clears an error and re-runs the
 * match check. The new password watcher also asks for the strength bars and the rule rows. The
 * order is fixed: onViewCreated wires the listeners and then seeds the presenter with the current
 * password argument, and every onResume re-attaches the host activity and asks for the easter egg.
 * The screen ends by finishing its host activity, with RESULT_OK and a "result" message in
 * showSuccess, or with RESULT_CANCELED in openWalkthrough.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.RegisterNewPasswordHintsActivity
import br.com.quaroro.netapp.presentation.view.components.CustomTextInputLayout
import br.com.quaroro.netapp.presentation.view.components.MinhaNetLoading

import app.util2.disable
import app.util2.enable
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.setTintColor

import app.dialog2.InvoiceErrorDialog

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import app.presenter2.PasswordChangeContract
import app.presenter2.PasswordChangeView

class RegisterNewPasswordLastStepFragment : BaseFragment(), PasswordChangeView {

    /**
     * Koin resolves the presenter lazily on first access and passes this fragment as its
     * parameter, which is how the presenter gets the view callbacks implemented below. The first
     * access happens in onViewCreated.
     */
    private val viewModel: PasswordChangeContract by inject { parametersOf(this) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_register_new_password_last_step, container, false)
        setLightStatusBar(rootView)
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupListeners looks fields up through the fragment's view property, which is only set
        // once onCreateView has returned, so the wiring has to happen here and not earlier.
        setupListeners()
        // The current password may arrive in the arguments under "extra-current-pwd"; when the
        // arguments or that key are absent, the presenter is given an empty string instead.
        arguments?.getString("extra-current-pwd")?.let {
            viewModel.onPasswordChanged(it)
        } ?: viewModel.onPasswordChanged("")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the presenter is handed the current host activity again
        // each time the fragment comes back to the foreground.
        closeOnBack()
        // A fixed key string is sent to the presenter on each resume, so the request repeats
        // whenever the screen returns.
        viewModel.onEasterEgg("ALTERARSENHA")
    }

    fun closeOnBack() {
        // While the fragment is detached, activity is null and nothing is attached.
        activity?.let { viewModel.attachActivity(it) }
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    private fun openPasswordHints(v: View) {
        // The presenter hears about the tap first, then the hints screen starts as a separate
        // activity with no result expected back.
        viewModel.onPasswordTipsClick()
        startActivity(Intent(requireActivity(), RegisterNewPasswordHintsActivity::class.java))
    }

    /**
     * The localized success message is placed under the "result" extra with RESULT_OK before the
     * host activity finishes. If the fragment is detached, activity is null and the block is
     * skipped.
     */
    override fun showSuccess() {
        activity?.run {
            val returnIntent = Intent()
            returnIntent.putExtra("result", getString(R.string.register_new_password_message_success))
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Each focus listener updates that field's hint style and the presenter's focus state. Each
     * TextWatcher does all its work in afterTextChanged, and every one of them ends with
     * validatePasswords(newText, confirmText), with the texts read from the views at that moment.
     * Most lookups here use view!!, so this may only run while the fragment's view exists.
     */
    private fun setupListeners() {
        view?.findViewById<EditText>(R.id.register_password_last_step_current_pass)?.setOnFocusChangeListener { view, hasFocus ->
            onCurrentPassFocusChanged(
                view,
                hasFocus
            )
        }
        view!!.findViewById<EditText>(R.id.register_password_last_step_new_pass).setOnFocusChangeListener { view, hasFocus ->
            onNewPassFocusChanged(
                view,
                hasFocus,
            )
        }
        view?.findViewById<EditText>(R.id.register_password_last_step_confirm_pass)?.setOnFocusChangeListener { view, hasFocus ->
            onConfirmPassFocusChanged(
                view,
                hasFocus,
            )
        }

        view!!.findViewById<EditText>(R.id.register_password_last_step_current_pass).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Editing the current password clears the error on the new password field, then
            // re-runs the match check with the new password text and the confirmation text.
            override fun afterTextChanged(s: Editable?) {
                clearCurrentPassError()
                viewModel.validatePasswords(view!!.findViewById<EditText>(R.id.register_password_last_step_new_pass).text.toString(),
                    view!!.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).text.toString())
            }
        })


        view!!.findViewById<EditText>(R.id.register_password_last_step_new_pass).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // The new password text feeds three presenter calls in order: strength bars, rule
            // rows, then the match check. For example, typing "abc" while confirm is empty ends
            // with validatePasswords("abc", "").
            override fun afterTextChanged(s: Editable?) {
                // The error is cleared before validation. If it were cleared afterwards, any
                // showPasswordError or showMismatchError raised by the calls below would be wiped
                // at once.
                clearNewPassError()
                viewModel.showStrength(s.toString())
                viewModel.showPasswordRules(s.toString())
                viewModel.validatePasswords(s.toString(),
                    view!!.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).text.toString())
            }
        })

        view!!.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The same ordering applies here, so a mismatch error raised by validatePasswords
                // stays visible.
                clearConfirmPassError()
                // The argument order matches the other watchers: new password first, confirmation
                // second.
                viewModel.validatePasswords(view!!.findViewById<EditText>(R.id.register_password_last_step_new_pass).text.toString(),s.toString())
            }
        })

        view!!.findViewById<Button>(R.id.register_new_password_last_step_continue_button)
            .setOnClickListener { onContinueClick(it) }
        view!!.findViewById<LinearLayout>(R.id.register_new_password_last_tips_button)
            .setOnClickListener { onTipsClick(it) }
    }

    private fun onContinueClick(view: View) {
        submitNewPassword(view)
    }


    private fun onTipsClick(view: View) {
        openPasswordHints(view)
    }

    /**
     * The keyboard is hidden first, then all three fields are read at tap time and handed to
     * onSubmit in current, new, confirm order.
     */
    private fun submitNewPassword(v: View) {
        hideKeyboard()
        viewModel.onSubmit(view!!.findViewById<EditText>(R.id.register_password_last_step_current_pass).text.toString(),
            view!!.findViewById<EditText>(R.id.register_password_last_step_new_pass).text.toString(),
            view!!.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).text.toString())
    }

    /**
     * Password-rule errors sit under the new password input and mismatch errors under the
     * confirmation input. messageRes must be a valid string resource, otherwise
     * resources.getString throws Resources.NotFoundException.
     */
    override fun showPasswordError(@StringRes messageRes: Int) {
        view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_new_pass_input).error =
            this.resources.getString(messageRes)
    }

    override fun showMismatchError(@StringRes messageRes: Int) {
        view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_confirm_pass_input).error =
            this.resources.getString(messageRes)
    }

    /**
     * Setting error to null removes any message set by showPasswordError.
     */
    fun clearNewPassError() {
        view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_new_pass_input).error =
            null
    }

    /**
     * This removes the message set by showMismatchError.
     */
    fun clearConfirmPassError() {
        view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_confirm_pass_input).error =
            null
    }

    // The current password field shows no error of its own; editing it clears the new password error.
    fun clearCurrentPassError() {
        view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_new_pass_input).error =
            null
    }

    /**
     * The activity finishes with RESULT_CANCELED and no data intent, unlike showSuccess, which
     * returns RESULT_OK with a message.
     */
    override fun openWalkthrough() {
        requireActivity().run {
            // requireActivity throws if the fragment is detached, whereas finishWithSuccess does
            // nothing in that case.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun enableSubmitButton() {
        view!!.findViewById<Button>(R.id.register_new_password_last_step_continue_button).enable()
    }

    override fun disableSubmitButton() {
        view!!.findViewById<Button>(R.id.register_new_password_last_step_continue_button).disable()
    }

    /**
     * Every focus change does two things. It updates the hint style from focus and content, and it
     * tells the presenter true only when the field has just lost focus while holding text. Leaving
     * a field that contains "abc" sends true, while entering it, or leaving it empty, sends false.
     */
    private fun onCurrentPassFocusChanged(v: View, hasFocus: Boolean) {
        updateCurrentHintStyle(hasFocus,
            view!!.findViewById<EditText>(R.id.register_password_last_step_current_pass).text.length > 0)
        viewModel.onCurrentPasswordFocusChanged(!hasFocus &&
            view!!.findViewById<EditText>(R.id.register_password_last_step_current_pass).text.length > 0)
    }

    /**
     * The hint uses HintBold12 while the field is focused or filled, and HintRegular16 only when
     * it is both unfocused and empty. For example, hasFocus false with hasContent true still gets
     * HintBold12.
     */
    fun updateCurrentHintStyle(hasFocus: Boolean, hasContent: Boolean) {
        if (hasFocus || hasContent)
            view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_current_pass_input)
                .setHintTextAppearance(R.style.HintBold12)
        else
            view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_current_pass_input)
                .setHintTextAppearance(R.style.HintRegular16)
    }

    /**
     * The same focus rule as the current password field, applied to the new password field.
     */
    private fun onNewPassFocusChanged(v: View, hasFocus: Boolean) {
        updateNewHintStyle(hasFocus,
            view!!.findViewById<EditText>(R.id.register_password_last_step_new_pass).text.length > 0)
        viewModel.onNewPasswordFocusChanged(!hasFocus &&
            view!!.findViewById<EditText>(R.id.register_password_last_step_new_pass).text.length > 0)
    }

    /**
     * The same hint rule as updateCurrentHintStyle, applied to the new password input.
     */
    fun updateNewHintStyle(hasFocus: Boolean, hasContent: Boolean) {
        if (hasFocus || hasContent)
            view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_new_pass_input)
                .setHintTextAppearance(R.style.HintBold12)
        else
            view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_new_pass_input)
                .setHintTextAppearance(R.style.HintRegular16)
    }

    /**
     * The same focus rule, applied to the confirmation field and reported through
     * onConfirmFocusChanged.
     */
    private fun onConfirmPassFocusChanged(v: View, hasFocus: Boolean) {
        updateConfirmHintStyle(hasFocus,
            view!!.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).text.length > 0)
        viewModel.onConfirmFocusChanged(!hasFocus &&
            view!!.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).text.length > 0)
    }

    /**
     * The same hint rule, applied to the confirmation input.
     */
    fun updateConfirmHintStyle(hasFocus: Boolean, hasContent: Boolean) {
        if (hasFocus || hasContent)
            view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_confirm_pass_input)
                .setHintTextAppearance(R.style.HintBold12)
        else
            view!!.findViewById<CustomTextInputLayout>(R.id.register_password_last_step_confirm_pass_input)
                .setHintTextAppearance(R.style.HintRegular16)
    }

    /**
     * All three bars and the hint text are reset to color_neutral_medium, and the default hint
     * string is shown. Every lookup is a safe call, so with no view this does nothing, and
     * requireContext is only evaluated once the hint view has been found.
     */
    override fun hideStrength() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_1)
            ?.setTintColor(R.color.color_neutral_medium)
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_2)
            ?.setTintColor(R.color.color_neutral_medium)
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_3)
            ?.setTintColor(R.color.color_neutral_medium)
        view?.findViewById<TextView>(R.id.register_new_password_last_step_bar_hint)
            ?.setTextColor(
                ContextCompat.getColor(requireContext(),
                    R.color.color_neutral_medium)
            )
        view?.findViewById<TextView>(R.id.register_new_password_last_step_bar_hint)?.text =
            getString(R.string.register_new_password_last_step_bar_hint)

    }

    /**
     * Strength is shown as a count of tinted bars: weak tints one, medium two and strong all
     * three, each with a matching hint colour and text. Bars left untinted get
     * color_neutral_medium, so every call sets all three bars and leaves no stale tint behind.
     */
    override fun showWeakStrength() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_1)
            ?.setTintColor(R.color.color_support_highlight_darkest)
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_2)
            ?.setTintColor(R.color.color_neutral_medium)
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_3)
            ?.setTintColor(R.color.color_neutral_medium)
        view?.findViewById<TextView>(R.id.register_new_password_last_step_bar_hint)
            ?.setTextColor(
                ContextCompat.getColor(requireContext(),
                    R.color.color_support_highlight_darkest)
            )
        view?.findViewById<TextView>(R.id.register_new_password_last_step_bar_hint)?.text =
            getString(R.string.register_new_password_last_step_poor_password)
    }

    /**
     * Medium tints bars 1 and 2 and leaves bar 3 neutral.
     */
    override fun showMedianStrength() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_1)
            ?.setTintColor(R.color.color_support_highlight_dark)
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_2)
            ?.setTintColor(R.color.color_support_highlight_dark)
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_3)
            ?.setTintColor(R.color.color_neutral_medium)
        view?.findViewById<TextView>(R.id.register_new_password_last_step_bar_hint)
            ?.setTextColor(
                ContextCompat.getColor(requireContext(),
                    R.color.color_support_highlight_dark)
            )
        view?.findViewById<TextView>(R.id.register_new_password_last_step_bar_hint)?.text =
            getString(R.string.register_new_password_last_step_medium_password)
    }

    /**
     * Strong tints all three bars and the hint with the same success colour.
     */
    override fun showStrongStrength() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_1)
            ?.setTintColor(R.color.color_support_success_medium)
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_2)
            ?.setTintColor(R.color.color_support_success_medium)
        view?.findViewById<ImageView>(R.id.register_new_password_last_step_bar_3)
            ?.setTintColor(R.color.color_support_success_medium)
        view?.findViewById<TextView>(R.id.register_new_password_last_step_bar_hint)
            ?.setTextColor(
                ContextCompat.getColor(requireContext(),
                    R.color.color_support_success_medium)
            )
        view?.findViewById<TextView>(R.id.register_new_password_last_step_bar_hint)?.text =
            getString(R.string.register_new_password_last_step_strong_password)
    }

    /**
     * Each rule row has an icon and a text. A failing rule shows ic_close with the plain rule
     * string, and a passing rule shows ic_gray_check with the strikethrough variant of that
     * string. Both states apply the same color_neutral_darkest tint, so only the icon and the text
     * change.
     */
    override fun markLengthInvalid() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_1_image)
            ?.setImageResource(R.drawable.ic_close)
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_1_image)
            ?.setTintColor(R.color.color_neutral_darkest)
        view?.findViewById<TextView>(R.id.register_new_password_last_rule_1_text)?.text =
            getString(R.string.register_new_password_must_contains_rule_1)
    }

    /**
     * The passing state for rule 1 swaps in the check icon and the strikethrough text.
     */
    override fun markLengthValid() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_1_image)
            ?.setImageResource(R.drawable.ic_gray_check)
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_1_image)
            ?.setTintColor(R.color.color_neutral_darkest)
        view?.findViewById<TextView>(R.id.register_new_password_last_rule_1_text)?.text =
            getString(R.string.register_new_password_must_contains_rule_1_strikethrough)

    }

    /**
     * Rule 2 follows the same pattern; markSequential shows the row as failing.
     */
    override fun markSequential() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_2_image)
            ?.setImageResource(R.drawable.ic_close)
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_2_image)
            ?.setTintColor(R.color.color_neutral_darkest)
        view?.findViewById<TextView>(R.id.register_new_password_last_rule_2_text)?.text =
            getString(R.string.register_new_password_must_contains_rule_2)
    }

    /**
     * The passing state for rule 2.
     */
    override fun markNotSequential() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_2_image)
            ?.setImageResource(R.drawable.ic_gray_check)
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_2_image)
            ?.setTintColor(R.color.color_neutral_darkest)
        view?.findViewById<TextView>(R.id.register_new_password_last_rule_2_text)?.text =
            getString(R.string.register_new_password_must_contains_rule_2_strikethrough)
    }

    /**
     * Rule 3 follows the same pattern; markRepeated shows the row as failing.
     */
    override fun markRepeated() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_3_image)
            ?.setImageResource(R.drawable.ic_close)
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_3_image)
            ?.setTintColor(R.color.color_neutral_darkest)
        view?.findViewById<TextView>(R.id.register_new_password_last_rule_3_text)?.text =
            getString(R.string.register_new_password_must_contains_rule_3)
    }

    /**
     * The passing state for rule 3.
     */
    override fun markNotRepeated() {
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_3_image)
            ?.setImageResource(R.drawable.ic_gray_check)
        view?.findViewById<ImageView>(R.id.register_new_password_last_rule_3_image)
            ?.setTintColor(R.color.color_neutral_darkest)
        view?.findViewById<TextView>(R.id.register_new_password_last_rule_3_text)?.text =
            getString(R.string.register_new_password_must_contains_rule_3_strikethrough)
    }

    /**
     * The loading view replaces both the toolbar and the scrolling form. hideLoading reverses
     * exactly these three visibility changes, so the form stays hidden until it is called.
     */
    override fun showLoading() {
        view?.findViewById<FrameLayout>(R.id.register_new_password_last_step_toolbar)
            ?.makeGone()
        view?.findViewById<ScrollView>(R.id.register_password_last_step_layout)?.makeGone()
        view?.findViewById<MinhaNetLoading>(R.id.register_password_last_step_loading)
            ?.makeVisible()
    }

    /**
     * This restores the toolbar and form in the reverse of showLoading's changes.
     */
    override fun hideLoading() {
        view?.findViewById<MinhaNetLoading>(R.id.register_password_last_step_loading)?.makeGone()
        view?.findViewById<FrameLayout>(R.id.register_new_password_last_step_toolbar)
            ?.makeVisible()
        view?.findViewById<ScrollView>(R.id.register_password_last_step_layout)?.makeVisible()

    }

    /**
     * This calls the showEasterEgg overload that takes the URL and a lambda; the lambda only
     * reports a help click to the presenter.
     */
    override fun showEasterEgg(url: String) {
        showEasterEgg(url) {
            viewModel.onHelpClick()
        }
    }

    /**
     * A new dialog is built on each call and given the fixed update error text, and its accept
     * action only dismisses it. The fragment stays open, so the user can submit again. When the
     * fragment is detached, nothing is built.
     */
    override fun showUpdateError() {
        activity?.let {
            val errorDialog = InvoiceErrorDialog(it)
            errorDialog.showError(getString(R.string.register_new_password_last_step_error_message))
            errorDialog.setAcceptListener {
                errorDialog.dismiss()
            }
        }
    }

    companion object

}
