/*
 * Drives a Wi-Fi name and password edit screen for one band at a time. The band decides which SSID
 * and password fields of ModemSettingsRequest and Modem are read. The validation methods turn
 * blank, length and strength checks into the rule message the view shows, and checkFieldsChanged
 * sets the continue button. updateModemSettings submits the request. Remote password settings are
 * fetched lazily and cached. An in-memory request store is written by saveModemSettings, read by
 * the BAND_SEPARATE_5 branches and cleared after a successful update.
 */
package app.presenter

import app.password.PasswordStrength
import app.password.PasswordValidator
import app.presenter2.WifiEditView
import app.presenter2.WifiSettingsView
import app.support.WifiBand
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.model.WifiPasswordSettings
import br.com.quaroro.netapp.data.model.request.ModemSettingsRequest
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Modem

class ModemSettingsPresenter(
    private val view: WifiEditView,
    private val supportUseCase: SupportUseCase,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val supportInMemoryService: SupportInMemoryService
) : BasePresenter(), WifiSettingsView {

    companion object

    private val passwordChecker = PasswordValidator()
    /**
     * Filled on the first read of wifiPasswordSettings. A null result is not cached, so the remote
     * reader is asked again on the next read.
     */
    private var wifiSettings: WifiPasswordSettings? = null

    /**
     * The password decides the result only when both showPasswordStrength and needStrongPassword
     * are set: STRONG calls hideContinueButton and anything weaker calls showContinueButton. With
     * either flag off, or no settings, hideContinueButton is called.
     */
    fun checkPasswordStrength(password: String) {
        wifiPasswordSettings?.let { settings ->
            if (settings.showPasswordStrength && settings.needStrongPassword) {
                if (evaluateStrength(password) == PasswordStrength.STRONG) {
                    view.hideContinueButton()
                } else {
                    view.showContinueButton()
                }
            } else {
                view.hideContinueButton()
            }
        } ?: view.hideContinueButton()
    }

    /**
     * Needs isBlankText to return true and a length of 10 to 20 inclusive; checkFieldsChanged
     * applies it to the new password.
     */
    private fun isValidLongPassword(password: String): Boolean {
        return supportUseCase.isBlankText(password) && isWithinRange10to20(password)
    }

    override fun validatePassword(band: WifiBand?, modemRequest: ModemSettingsRequest) {
        val config = wifiPasswordSettings
        // Only BAND_5 reads password5; every other band, null included, reads password, and a null
        // value becomes empty.
        val label = if (band != WifiBand.BAND_5) {
            modemRequest.password
        } else {
            modemRequest.password5
        }.orEmpty()
        config?.let { settings ->
            if (settings.showPasswordStrength) {
                showStrength(label)
                showPasswordDetails(label)
            }
        }
        // Runs even when settings are null, unlike the strength meter and detail checks above.
        updatePasswordFeedback(label, config)
    }

    /**
     * Same shape as isValidLongPassword with an 8 to 20 range; checkFieldsChanged applies it to
     * the new network name.
     */
    private fun isValidPassword(password: String): Boolean {
        return supportUseCase.isBlankText(password) && isWithinRange8to20(password)
    }

    override fun updateModemSettings(modemRequest: ModemSettingsRequest, modem: Modem) {

        // Success path: it navigates, logs, finishes with OK, and only then clears the saved
        // in-memory request.
        fun back() {
            view.navigateToSuccess()
            view.logDataChange()
            view.finishWithResultOk()
            removeSavedRequest()
        }

        // The throwable is not inspected; every failure gets the same tracked screen, dialog and
        // retry.
        fun error(error: Throwable) {
            view.trackScreen("/minha-globex/configurar-wi-fi/erro-alterar-dados")
            view.showErrorDialog()
            view.onLoadingChanged(false)
            view.onRetry()
        }

        view.onLoadingChanged(true)
        view.trackContinueClick()
        val result = supportUseCase.updateModemSettings(modemRequest, modem)
        // back takes no value, so it acts as the completion callback and error as the failure
        // callback.
        result.subscribe(::back, ::error)

    }

    /**
     * The SSID to compare against depends on the band. BAND_5 uses modem.ssid, BAND_SEPARATE_5
     * uses the saved request's ssid, and every other band, null included, uses modem.ssid5.
     */
    override fun validateSsid(band: WifiBand?, modemRequest: ModemSettingsRequest, modem: Modem) {
        // SSID the requested name is compared with
        val modemSsid = when (band) {
            WifiBand.BAND_5 -> {
                modem.ssid
            }

            WifiBand.BAND_SEPARATE_5 -> {
                supportInMemoryService.getModemSettingsRequest().ssid
            }

            else -> {
                modem.ssid5
            }
        }

        val requestSsid = if (band != WifiBand.BAND_5) {
            modemRequest.ssid
        } else {
            modemRequest.ssid5
        }.orEmpty()

        // Only BAND_5, BAND_2_4 and BAND_SEPARATE_5 can count as equal; for any other band this is
        // false. Example: with BAND_2_4, modem.ssid5 "Home" and a requested ssid of "Home", the
        // match rule is shown.
        val isEquivalent: Boolean = when (band) {
            WifiBand.BAND_5 -> {
                requestSsid == modemSsid
            }

            WifiBand.BAND_2_4, WifiBand.BAND_SEPARATE_5 -> {
                requestSsid == modemSsid
            }

            else -> {
                false
            }
        }

        updateSsidFeedback(requestSsid, isEquivalent)
    }

    private fun isWithinRange10to20(value: String) = isLengthOutOfRange(value, 10, 20).not()

    private fun isWithinRange8to20(value: String) = isLengthOutOfRange(value, 8, 20).not()

    /**
     * True when the length lies outside min..max inclusive. Example: an 8-character value is out
     * of range for 10 to 20 but in range for 8 to 20.
     */
    private fun isLengthOutOfRange(value: String?, min: Int, max: Int): Boolean {
        val intRange = IntRange(min, max)
        return (value?.length.let { it in intRange }).not()
    }

    private fun isOutOfRange10to20(value: String) = isLengthOutOfRange(value, 10, 20)

    private fun isOutOfRange8to20(value: String) = isLengthOutOfRange(value, 8, 20)

    override fun getWifiPassword(): String = passwordChecker.generatePassword()

    override val wifiPasswordSettings: WifiPasswordSettings?
        get() {
            // Returns the cached settings without calling the remote reader again.
            if (wifiSettings != null) {
                return wifiSettings
            }
            wifiSettings = remoteConfigUseCase.wifiPasswordSettings
            return wifiSettings
        }

    override fun saveModemSettings(modemSettingsRequest: ModemSettingsRequest) {
        supportInMemoryService.saveModemSettingsRequest(modemSettingsRequest)
    }

    override val modemSettingsRequest: ModemSettingsRequest
        get() = supportInMemoryService.getModemSettingsRequest()

    fun removeSavedRequest() = supportInMemoryService.removeModemSettingsRequest()

    fun showPasswordDetails(label: String) {
        // The digit, uppercase, lowercase and long-length results go to the four status setters in
        // this order.
        view.setPasswordLengthStatus(passwordChecker.hasDigit(label))
        view.setMatchStatus(passwordChecker.hasUppercase(label))
        view.setLengthStatus(passwordChecker.hasLowercase(label))
        view.setPasswordRulesStatus(passwordChecker.isLongLength(label))
    }

    fun updatePasswordHints() {
        val settings = wifiPasswordSettings
        // Only the first matching branch runs. If strength display is off, the suggestion stays
        // visible even when showPasswordSuggestion is also false, and null settings hide nothing.
        when {
            settings != null && settings.showPasswordStrength.not() -> {
                view.hidePasswordStrength()
            }

            settings != null && settings.showPasswordSuggestion.not() -> {
                view.hideSuggestPassword()
            }
        }
    }

    private fun updatePasswordFeedback(label: String, config: WifiPasswordSettings?) {
        val isEmpty = label.isEmpty()
        val isFilled = !supportUseCase.isBlankText(label)
        val isOutOfRange = isOutOfRange10to20(label)
        val strength = evaluateStrength(label)
        val enforceStrong = config?.showPasswordStrength == true &&
                config.needStrongPassword &&
                strength != PasswordStrength.STRONG

        // Branch order sets priority. An empty label resets the style. A non-blank label outside
        // 10..20 gets the review rules, and a non-blank one in range gets the regex rules. The
        // length and strong-password branches are reached only when isBlankText reports the label
        // blank.
        when {
            isEmpty -> view.resetPasswordFieldStyle()
            isOutOfRange && isFilled -> view.showPasswordReviewRules()
            isFilled -> view.showPasswordRegexRules()
            isOutOfRange -> view.showPasswordLengthRules()
            enforceStrong -> view.showPasswordRulesRegex()
            else -> view.resetPasswordFieldStyle()
        }
    }

    fun showStrength(label: String) {
        view.onPasswordStrengthChanged(evaluateStrength(label))
    }

    private fun updateSsidFeedback(label: String, isEquivalent: Boolean) {
        val isFilled = !supportUseCase.isBlankText(label)
        val isOutOfRange = isOutOfRange8to20(label)
        // A match with the current SSID wins over every other check. After that the same order as
        // the password feedback applies with an 8 to 20 range, and a blank label in range resets
        // the style.
        when {
            isEquivalent -> view.showSsidMatchRules()
            isOutOfRange && isFilled -> view.showSsidRulesRegex()
            isFilled -> view.showSsidFormatRules()
            isOutOfRange -> view.showSsidLengthRules()
            else -> view.resetSsidFieldStyle()
        }
    }

    private fun evaluateStrength(label: String) = passwordChecker.strengthOf(label)

    override fun loadData(band: WifiBand?, modem: ModemSettingsRequest) {
        view.setupListeners()
        // BAND_5 and BAND_SEPARATE_5 load ssid5 and password5, and every other band loads ssid and
        // password. Listeners are bound before the data and the hints are adjusted after it.
        when(band) {
            WifiBand.BAND_5, WifiBand.BAND_SEPARATE_5 -> {
                view.onDataLoaded(modem.ssid5, modem.password5)
            }
            else -> {
                view.onDataLoaded(modem.ssid, modem.password)
            }

        }
        updatePasswordHints()
    }

    override fun checkFieldsChanged(
        band: WifiBand?,
        receivedModemRequest: ModemSettingsRequest,
        receivedModem: Modem,
        modemName: String,
        modemPassword: String
    ) {
        // Chosen the same way as the SSID in validateSsid.
        val modemCurrentValue = when (band) {
            WifiBand.BAND_5 -> {
                receivedModem.ssid
            }

            WifiBand.BAND_SEPARATE_5 -> {
                supportInMemoryService.getModemSettingsRequest().ssid
            }

            else -> {
                receivedModem.ssid5
            }
        }
        // The other stored name: ssid5 for BAND_5 and BAND_SEPARATE_5, otherwise ssid.
        val modemAlternateValue =
            if (band == WifiBand.BAND_5 || band == WifiBand.BAND_SEPARATE_5) {
                receivedModem.ssid5
            } else {
                receivedModem.ssid
            }

        val modemCurrentPasswordValue =
            if (band == WifiBand.BAND_5 || band == WifiBand.BAND_SEPARATE_5) {
                receivedModem.passwordModem5GHz
            } else {
                receivedModem.passwordModem2GHz
            }

        // True only for BAND_5, BAND_SEPARATE_5 and BAND_2_4, so for any other band notSameSSID is
        // always true.
        val isSameSSID =
            (band == WifiBand.BAND_5 || band == WifiBand.BAND_SEPARATE_5 || band == WifiBand.BAND_2_4)

        val notSameSSID = isSameSSID.not() || modemCurrentValue != modemName
        val alternateSsidChanged = notSameSSID && modemAlternateValue != modemName
        // The new name is checked against 8..20 when it differs from both stored SSIDs, or when it
        // differs from the current one on BAND_SEPARATE_2 or BAND_SEPARATE_5. Otherwise this is
        // false.
        val alternateSSIDValid = when {
            alternateSsidChanged -> isValidPassword(modemName)
            notSameSSID &&
                    (band == WifiBand.BAND_SEPARATE_2 ||
                            band == WifiBand.BAND_SEPARATE_5) -> {
                isValidPassword(modemName)
            }

            else -> false
        }

        // The password is checked against 10..20 only when it differs from the stored one, so an
        // unchanged password counts as not valid.
        val differentPw = modemCurrentPasswordValue != modemPassword
        val passwordIsValid = when {
            differentPw -> {
                isValidLongPassword(modemPassword)
            }

            else -> false
        }

        when {
            // The first match wins, and an unchanged name on a listed band shows the button at
            // once. Example: with BAND_2_4 and a name equal to modem.ssid5, notSameSSID is false.
            // When the name is valid and the password unchanged, only BAND_UNIFY shows the button.
            notSameSSID.not() -> {
                view.showContinueButton()
            }

            alternateSSIDValid && passwordIsValid -> {
                checkPasswordStrength(modemPassword)
            }

            alternateSSIDValid && !differentPw -> {
                if (band != WifiBand.BAND_UNIFY) {
                    view.hideContinueButton()
                } else {
                    view.showContinueButton()
                }
            }

            passwordIsValid && !alternateSsidChanged -> {
                checkPasswordStrength(modemPassword)
            }

            else -> {
                view.showContinueButton()
            }
        }
    }
}
