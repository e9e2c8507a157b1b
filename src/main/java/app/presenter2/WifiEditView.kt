/*
 * Wi-Fi edit view in which the SSID and password each get several rule displays and a style reset,
 * alongside boolean checklist setters, strength feedback, continue-button visibility and the exit
 * paths.
 */
package app.presenter2

import app.password.PasswordStrength

/**
 * View of ModemSettingsPresenter (the Wi-Fi name and password edit screen).
 */
interface WifiEditView : BaseView {
    fun setupListeners(): Unit
    /**
     * Both ssid and password are nullable, so the loaded data may lack either value.
     */
    fun onDataLoaded(ssid: String?, password: String?): Unit
    fun onLoadingChanged(isLoading: Boolean): Unit
    fun onRetry(): Unit
    fun showSsidMatchRules(): Unit
    fun showSsidLengthRules(): Unit
    fun showSsidFormatRules(): Unit
    fun showSsidRulesRegex(): Unit
    fun resetSsidFieldStyle(): Unit
    fun showPasswordLengthRules(): Unit
    fun showPasswordRegexRules(): Unit
    fun showPasswordRulesRegex(): Unit
    fun showPasswordReviewRules(): Unit
    fun resetPasswordFieldStyle(): Unit
    /**
     * Each of these four setters takes isDone, so one call can mark a rule either met or unmet.
     */
    fun setLengthStatus(isDone: Boolean): Unit
    fun setMatchStatus(isDone: Boolean): Unit
    fun setPasswordRulesStatus(isDone: Boolean): Unit
    fun setPasswordLengthStatus(isDone: Boolean): Unit
    /**
     * Takes a nullable PasswordStrength; hidePasswordStrength is the separate call that removes
     * the indicator.
     */
    fun onPasswordStrengthChanged(passwordStrength: PasswordStrength?): Unit
    fun hidePasswordStrength(): Unit
    fun hideSuggestPassword(): Unit
    /**
     * The hide and show pair gives the presenter direct control over whether Continue is offered.
     */
    fun hideContinueButton(): Unit
    fun showContinueButton(): Unit
    fun showErrorDialog(): Unit
    fun navigateToSuccess(): Unit
    fun finishWithResultOk(): Unit
    fun trackContinueClick(): Unit
    fun logDataChange(): Unit
    fun trackScreen(screenName: String): Unit
}
