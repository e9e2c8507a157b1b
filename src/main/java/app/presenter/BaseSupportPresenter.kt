/*
 * Routes a chosen support reason to its next screen based on the reason's nextStep flag, logging
 * analytics and, for most flags, saving the choice through supportUseCase. onOptionSelected
 * handles the flags it can answer locally by calling the view directly. Anything it does not match
 * goes to processReason, which validates the reason's codigoOs remotely and then continues in
 * handleValidation or, for some errors, in handleHttpError. Those paths meet in
 * navigateByNextStep, which reads speed-test info from remote config and picks the final screen.
 * Subclasses supply the view, the config reader, the connectivity source and the use case.
 */
package app.presenter

import android.view.ViewGroup
import app.domain.ComponentType
import app.domain.FlowTag
import app.domain.HelpProductType
import app.domain.HelpSection
import app.manager.SystemServices
import app.presenter2.BaseSupportView
import app.presenter2.SupportReasonView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.util2.spacesToHyphens
import br.com.quaroro.netapp.data.model.SpeedTestRemoteInfo
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.ValidateResponse
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import retrofit2.HttpException

abstract class BaseSupportPresenter : SupportReasonView {

    /**
     * The screen every routing branch ends on.
     */
    abstract val view: BaseSupportView

    abstract val remoteConfigUseCase: RemoteConfigReader

    abstract val connectivityHelper: SystemServices

    abstract val supportUseCase: SupportUseCase

    /**
     * Collects the validation subscriptions that processReason adds.
     */
    val disposables = CompositeDisposable()

    companion object {
        // Compared with the upper-cased validation code, so a server code of "update_4k" also
        // matches.
        private const val UPDATE_4K = "UPDATE_4K"
    }

    override fun onOptionSelected(option: Reason, productType: HelpProductType?) {
        // The two finish outcomes skip the loading indicator and every other step shows it. Within
        // this class it is hidden only in processReason's error callback and in handleValidation's
        // update branch.
        if (option.nextStep != FlowTag.FINISH_OK && option.nextStep != FlowTag.FINISH_NOT_OK) {
            view.showLoading()
        }

        trackOptionSelected(option.reason, productType)

        // The reason is saved unless the step is FINISH_NOT_OK or one of the four BOOT variants.
        // FINISH_OK is still saved even though it skipped loading.
        if (option.nextStep != FlowTag.FINISH_NOT_OK && option.nextStep != FlowTag.BOOT &&
            option.nextStep != FlowTag.BOOT_INTERNET && option.nextStep != FlowTag.BOOT_TV &&
            option.nextStep != FlowTag.BOOT_PHONE
        ) {
            supportUseCase.saveReason(option)
        }

        view.markOptionSelected(option)

        // The branches are checked top to bottom, so UPDATE_4k and the other steps above are
        // handled before the TV_VAS product check. A TV_VAS product reaches navigateByNextStep
        // directly, without remote validation, only for steps not matched earlier.
        if (option.nextStep == FlowTag.INCONCLUSIVE || option.nextStep == FlowTag.MUDE_SEU_PLANO ||
            option.nextStep == FlowTag.ENDERECO || option.nextStep == FlowTag.PONTOOPICIONAL
        ) {
            view.showDefaultScreen()
        } else if (option.nextStep == FlowTag.SUPORTE) {
            view.showHelpSection(productType, HelpSection.PROBLEMS)
        } else if (option.nextStep == FlowTag.VIDEO_CARD) {
            view.showHelpSection(productType, HelpSection.VIDEOS)
        } else if (option.nextStep == FlowTag.VIDEO_ITEM) {
            view.openVideoItem(option)
        } else if (option.nextStep == FlowTag.WEB_VIEW) {
            view.openWebView(option)
        } else if (option.nextStep == FlowTag.WIFI) {
            view.openWifiScreen()
        } else if (option.nextStep == FlowTag.FAKE_DOOR) {
            view.openFakeDoor()
        } else if (option.nextStep == FlowTag.UPDATE_4k) {
            view.showUpdate4k(false)
        } else if (productType == HelpProductType.TV_VAS) {
            navigateByNextStep(option)
        } else if (option.nextStep == FlowTag.BOOT || option.nextStep == FlowTag.BOOT_INTERNET ||
            option.nextStep == FlowTag.BOOT_TV || option.nextStep == FlowTag.BOOT_PHONE
        ) {
            view.showBoot()
        } else if (option.nextStep == FlowTag.VT_LIST) {
            view.setVtListVisible(true)
        } else if (option.nextStep == FlowTag.FINISH_OK) {
            view.showFinishOk()
        } else if (option.nextStep == FlowTag.FINISH_NOT_OK) {
            view.showFinishNotOk()
        } else if (option.nextStep == FlowTag.FINISH) {
            view.setVtListVisible(false)
        } else if (option.nextStep == FlowTag.WIFIMESH) {
            view.showHelpSection(productType, HelpSection.WIFIMESH)
        } else if (option.nextStep == FlowTag.LINK) {
            // If parameters or link is null, nothing opens and the loading indicator stays shown.
            option.parameters?.let { parameter ->
                parameter.link?.let { link ->
                    view.openLink(link)
                }
            }
        } else if (option.nextStep == FlowTag.TIMELINE_MDU) {
            // The timeline opens only when an outage code is present; that code becomes the
            // edificationId query value.
            option.parameters?.outageMduCode?.let { view.openTimelineUrl("https://portal.example/meu-tecnico/timeline?edificationId=$it") }
        } else if (option.nextStep == FlowTag.INADIMPLENCE) {
            view.showDebtScreen()
        } else {
            // Steps not listed above, such as HT, AD, ADSIGNAL, LOCALDEPONTO, CONTROLEREMOTO,
            // TV_VAS or VT, are validated remotely before navigation.
            processReason(option, productType)
        }
    }

    /**
     * Any component type other than LIST or CARD yields no view.
     */
    override fun createOptionView(option: Reason): ViewGroup? {
        return when (option.type) {
            ComponentType.LIST -> view.createListOption(option)
            ComponentType.CARD -> view.createCardOption(option)
            else -> null
        }
    }

    private fun processReason(reason: Reason, productType: HelpProductType?) {
        // A null product type sends an empty product name to validateCode.
        disposables.add(supportUseCase.validateCode(reason.codigoOs, productType?.name ?: "")
            .subscribe({ response ->
                handleValidation(response, reason, productType)
            }, { throwable ->
                view.hideLoading()
                // Only LOCALDEPONTO and CONTROLEREMOTO look at the HTTP error. For every other
                // step a failure is treated like a response with no code, so navigation goes ahead
                // as usual.
                if (reason.nextStep == FlowTag.LOCALDEPONTO || reason.nextStep == FlowTag.CONTROLEREMOTO) {
                    handleHttpError(throwable, productType, reason)
                } else {
                    handleValidation(null, reason, productType)
                }
            }))
    }

    private fun handleValidation(response: ValidateResponse?, reason: Reason, productType: HelpProductType?) {
        // Both checks must hold: the product name contains "TV" (for example TV or TV_VAS) and the
        // code equals UPDATE_4K ignoring case. A null response fails the second check and falls
        // through to navigation.
        if (productType?.name?.contains("TV") == true &&
            response?.code?.toUpperCase(Locale.ROOT) == UPDATE_4K
        ) {
            view.trackScreen("televisao:${reason.reason.spacesToHyphens()}:force-download")
            view.showUpdate4k(true)
            view.hideLoading()
        } else {
            navigateByNextStep(reason)
        }
    }

    /**
     * Builds the screen tag from a product prefix plus the reason with its spaces hyphenated. A
     * null or unlisted product gets the fallback prefix.
     */
    private fun trackOptionSelected(reason: String, productType: HelpProductType?) {
        val message = when (productType) {
            HelpProductType.TV -> "televisao:${reason.spacesToHyphens()}"
            HelpProductType.PHONE -> "telefone:${reason.spacesToHyphens()}"
            HelpProductType.INTERNET -> "internet:${reason.spacesToHyphens()}"
            HelpProductType.TV_VAS -> "tv-vas:${reason.spacesToHyphens()}"
            else -> "mais-de-um-produto:${reason.spacesToHyphens()}"
        }

        view.trackScreen(message)
    }

    /**
     * Reached from handleHttpError on a 403. It maps the upper-cased error code to a screen; a
     * null response or an unknown code takes the else branch.
     */
    private fun handleValidateError(response: ValidateResponse?, productType: HelpProductType?, reason: Reason) {
        when (response?.code?.toUpperCase(Locale.ROOT)) {
            "UPDATE_4K" -> {
                view.showUpdate4k(true)
            }
            "DISCONNECTED_USER" -> {
                // Navigation runs first and the empty info is shown after it, so for HT, AD or
                // ADSIGNAL the empty info replaces the remote-config info.
                navigateByNextStep(reason)
                view.showSpeedTestInfo(SpeedTestRemoteInfo.createEmpty())
            }
            "VT_ALREADY_OPEN" -> {
                // For AD and ADSIGNAL, an already open VT still leads to the speed-test path with
                // empty info; other steps show the already-open screen.
                if (reason.nextStep == FlowTag.ADSIGNAL || reason.nextStep == FlowTag.AD) {
                    navigateByNextStep(reason)
                    view.showSpeedTestInfo(SpeedTestRemoteInfo.createEmpty())
                } else {
                    view.showVtAlreadyOpen()
                }
            }
            "OUTAGE_OPEN" -> {
                // A missing title or description becomes an empty string.
                val title = response?.title ?: ""
                val description = response?.description ?: ""
                view.showOutageOpen(title, description, productType)
            }
            else -> {
                // Here the empty info is shown first, so for HT, AD and ADSIGNAL the remote-config
                // info from navigateByNextStep replaces it. That is the opposite order from the
                // DISCONNECTED_USER branch.
                view.showSpeedTestInfo(SpeedTestRemoteInfo.createEmpty())
                navigateByNextStep(reason)
            }
        }
    }

    fun navigateByNextStep(option: Reason) {
        // Read on every call, even for steps that do not show it.
        val speedTestInfo = remoteConfigUseCase.speedTestInfo

        when (option.nextStep) {
            FlowTag.HT -> view.showSpeedTestInfo(speedTestInfo)
            FlowTag.AD -> view.showSpeedTestInfo(speedTestInfo)
            FlowTag.ADSIGNAL -> view.showSpeedTestInfo(speedTestInfo)
            FlowTag.LOCALDEPONTO -> view.showLocalDeponto()
            FlowTag.CONTROLEREMOTO -> view.showRemoteControl()
            // The TV_VAS step opens the remote-config link only when online and otherwise shows
            // the no-connection screen.
            FlowTag.TV_VAS -> openLinkIfOnline()
            FlowTag.VT -> view.showVt(false)
            else -> view.showDefaultScreen()
        }
    }

    private fun handleHttpError(throwable: Throwable, productType: HelpProductType?, reason: Reason) {
        // A throwable that is not an HttpException fails the cast and ends in the catch with the
        // generic error, as do failures while reading or parsing the body.
        try {
            // A missing response gives a null code and leads to the generic error.
            when ((throwable as HttpException).response()?.code()) {
                403 -> {
                    // OkHttp's string() reads and consumes the error body, so it can only be read
                    // this once.
                    val response = throwable.response()?.errorBody()?.string()
                    val validateResponse = supportUseCase.parseValidateResponse(response)

                    handleValidateError(validateResponse, productType, reason)
                }
                else -> {
                    view.showGenericError()
                }
            }
        } catch (ex: Exception) {
            view.showGenericError()
        }
    }

    private fun openLinkIfOnline() {
        if (isNetworkAvailable()) {
            val link = supportUseCase.getRemoteConfigLabel()
            view.openLink(link)
        } else {
            view.showNoConnection()
        }
    }

    /**
     * Counts as online only when network info exists and is both available and connected. A null
     * connectivity manager counts as offline.
     */
    private fun isNetworkAvailable(): Boolean {
        val activeNetwork = connectivityHelper.getConnectivityManager()?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
    }
}
