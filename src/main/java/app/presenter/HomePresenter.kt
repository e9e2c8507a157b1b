/*
 * Drives the technician web screen: it restores a pending visit and operation, refreshes the
 * support token and, on success, tells the view to load the timeline page. Before that page loads,
 * startLoading ends the chat session and attaches an AppAuth cookie, plus an AppData cookie for
 * visit operations, each built as Base64-encoded JSON. handleUrl then intercepts navigations from
 * the page and turns them into view actions or schedule and protocol requests. The visitId and
 * pendingOperation set by initialize are read later by startLoading, so their values reach the
 * cookie only if initialize runs first.
 */
package app.presenter

import android.net.Uri
import android.util.Base64
import app.api.ChatSession
import app.clock.OperationType
import app.manager.SessionManager
import app.usecase.ContractSessionViewModel
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.model.UnauthorizedException
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import br.com.quaroro.netapp.domain.model.AppDataCookie
import br.com.quaroro.netapp.domain.model.AuthCookie
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import com.google.gson.Gson
import app.presenter2.MyTechnicianPresenter
import app.presenter2.MyTechnicianView
import okhttp3.Cookie

class HomePresenter(
       val view: MyTechnicianView,
       val supportUseCase: SupportUseCase,
       val sessionUseCase: ContractSessionViewModel,
       val sessionManager: SessionManager,
       val cookieRepository: ChatSession,
       val gson: Gson,
       val userUseCase: UserAccountUseCase,
       val contractNotificationInMemoryService: ContractNotificationInMemoryService,
       val contractUseCase: UserContractUseCase
) : BasePresenter(), MyTechnicianPresenter {

    /**
     * Workorder of the visit passed to initialize, or 0 when none is given; startLoading writes it
     * as text into the AppData cookie, so 0 becomes "0".
     */
    private var visitId: Long = 0
    /**
     * Operation chosen in initialize; startLoading picks the AppData cookie contents from it, and
     * null adds no AppData cookie.
     */
    private var pendingOperation: OperationType? = null
    private var pendingNotificationId: String? = null
    /**
     * handleUrl matches these fragments with contains, not as exact paths; telScheme is the one
     * matched as a prefix.
     */
    private val sharedTokenPath = "sharedtoken"
    private val visitCancelPath = "visit-cancel"
    private val workorderIdParam = "workorderId"
    private val operationParam = "operation"
    private val telScheme = "tel:"
    private val visitWaitingSchedulingPath = "visit-waiting-scheduling"

    override fun initialize(
        event: Long?,
        operationType: OperationType?,
        notificationId: String?
    ) {
        // State is stored before the contract check so that startLoading still sees it when no
        // contract exists and the rest of this method is skipped.
        visitId = event ?: 0
        pendingOperation = operationType
        pendingNotificationId = notificationId
        // Without a contract, neither the token refresh nor the notification step runs.
        val contract = userUseCase.getContract() ?: return

        refreshToken()
        view.showLoading()

        // The flag comes back as a string; only the exact value "send_notification" triggers
        // subscribeContract, as checked in sendNotificationIfNeeded.
        val sendNotification = contractNotificationInMemoryService.getSendNotification()
        sendNotificationIfNeeded(sendNotification, contract)
    }

    /**
     * Fetches a fresh token and logs the outcome as an analytics event; only on success does the
     * view load the timeline page.
     */
    fun refreshToken() {
        supportUseCase
            .getToken()
            .subscribe({
                view.logAnalyticsEvent2("minha-net-app:login", "refresh-token", "sucesso")

                view.loadUrl("https://residential.operator.example/meu-tecnico/timeline")
            }, {
                view.logAnalyticsEvent2("minha-net-app:login", "refresh-token", "erro")

                // An unauthorized error ends the session through logout and hides the spinner; any
                // other error shows the generic error instead.
                if (it is UnauthorizedException) {
                    sessionUseCase.logout()
                    view.hideLoading()
                } else {
                    view.showGenericError3()
                }
            })
    }

    override fun startLoading() {
        // The chat session is ended before new cookies are attached, so each load starts a fresh
        // session with AppAuth first and then, when relevant, AppData.
        cookieRepository.endChat()
        saveAuthCookie()
        // HISTORIC sends only its operation, while the listed visit operations also send visitId
        // as the workorder; any other value, including null, adds no AppData cookie.
        when (pendingOperation) {
            OperationType.HISTORIC -> {
                val operation = OperationType.HISTORIC.operation
                saveAppDataCookie(AppDataCookie(operation))
            }
            OperationType.CREATED,
            OperationType.DISPLACEMENT,
            OperationType.IMMEDIATE,
            OperationType.TECHNICAL_CHANGE,
            OperationType.TECHNICAL_CHAT,
            OperationType.TECHNICAL_DIAL_URA,
            OperationType.TECHNICAL_FEEDBACK,
            OperationType.VISIT_ATTENDING,
            OperationType.TECHNICAL_VISIT,
            OperationType.TECHNICAL_RESCHEDULING -> {
                // pendingOperation cannot be null in this branch because when matched it against
                // the listed constants; e.g. visitId 123 yields AppDataCookie(operation, "123").
                val operation = pendingOperation?.operation!!
                val workorder = visitId.toString()
                val appDataCookie = AppDataCookie(operation, workorder)
                saveAppDataCookie(appDataCookie)
            }
            else -> {
            }
        }
    }

    /**
     * Asks for the free dates of a workorder; an empty list shows the no-date message, otherwise
     * the view opens scheduling with the dates as an ArrayList. The spinner is hidden on both
     * success and error.
     */
    fun loadScheduleDates(workorderId: Long, techVisit: TechnicalVisit) {
        view.showLoading()

        supportUseCase
            .getScheduleDates(workorderId)
            .subscribe({
                if (it.isEmpty()) view.showDateNotAvailable()
                else view.scheduleVisit(techVisit, it as ArrayList<ScheduleDate>)

                view.hideLoading()
            }, {
                view.showScheduleError()
                view.hideLoading()
            })
    }

    /**
     * After subscribing, the in-memory flag is set to false, so a stored "send_notification" leads
     * to a single call until the flag is set again.
     */
    fun sendNotificationIfNeeded(sendNotification: String, contract: Contract) {
        if (sendNotification == "send_notification") {
            subscribeContract(contract)
            contractNotificationInMemoryService.setSendNotification(false)
        }
    }

    /**
     * Serializes any object with Gson, then Base64-encodes the JSON with NO_WRAP so the cookie
     * value holds no line breaks; domain and path "/" make every page of that site receive it.
     */
    fun saveAppDataCookie(pendingOperation: Any?) {
        val dataFragmentCookie = gson.toJson(pendingOperation)

        val cd = Base64.encodeToString(dataFragmentCookie.toByteArray(), Base64.NO_WRAP)

        val cookie = Cookie.Builder()

        cookie
            .name("AppData")
            .value(cd.trim())
            .domain("operator.example")
            .path("/")

        val c: Cookie = cookie.build()

        // Each cookie is attached and then the session is started, so saveAuthCookie and this
        // method each start it again.
        cookieRepository.attachChatListener(c)
        cookieRepository.startChat()
    }

    /**
     * Builds the AppAuth cookie from the session's access token, contract number and operator
     * code; if any of them is null it returns without attaching a cookie.
     */
    fun saveAuthCookie() {
        val accessToken = sessionManager.accessToken ?: return
        val contractNumber = sessionManager.contract?.contractNumber ?: return
        val operatorCode = sessionManager.contract?.operatorCode ?: return

        val cd = AuthCookie(accessToken, contractNumber, operatorCode)

        val dataFragmentCookie = gson.toJson(cd)

        val appAuthCookieString =
            Base64.encodeToString(dataFragmentCookie.toByteArray(), Base64.NO_WRAP)

        val cookie = Cookie.Builder()

        cookie
            .name("AppAuth")
            .value(appAuthCookieString.trim())
            .domain("operator.example")
            .path("/")

        val c: Cookie = cookie.build()

        cookieRepository.attachChatListener(c)
        cookieRepository.startChat()
    }

    /**
     * Calls unlinkContract with the contract's operator code and number; the success and error
     * handlers are empty, so the outcome never reaches the view.
     */
    fun subscribeContract(contract: Contract) {
        contractUseCase
            .unlinkContract(contract.operatorCode, contract.contractNumber)
            .subscribe({ }, { })
    }

    /**
     * A null protocol becomes 0 before the text-to-Long step, so a missing protocol asks for a
     * pending visit with workorder 0; the view then opens the returned protocol number or shows
     * the generic error.
     */
    override fun cancelVisit(protocol: String?) {
        view.showLoading()
        val visitWorkorder = supportUseCase.createPendingVisit((protocol ?: 0).toString().toLong())
        supportUseCase
                .getVisitProtocol(visitWorkorder)
                .subscribe({
                    view.hideLoading()
                    view.goToProtocol(it.number)
                }, {
                    view.hideLoading()
                    view.showGenericError3()
                })
    }

    /**
     * Returns true when the URL was handled here and false to let the web view load it. Rules run
     * in a fixed order with substring matches, so the first match wins, e.g. a URL containing both
     * "sharedtoken" and "visit-cancel" is only shared.
     */
    override fun handleUrl(url: String): Boolean {
        if (url.contains("operatorapp://home-app")) {
            view.goHome()
            return true
        }

        if (url.contains(sharedTokenPath)) {
            view.shareUrl(url)
            return true
        }

        if (url.contains(visitCancelPath)) {
            val uri = Uri.parse(url)
            // The workorder is passed on as raw text, or null when the parameter is absent.
            val workorderId = uri
                .queryParameterNames
                .find { item -> item == workorderIdParam }
                ?.let { uri.getQueryParameter(it) }
            view.showCancelDialog(workorderId)
            return true
        }

        if (url.contains(visitWaitingSchedulingPath)) {
            val uri = Uri.parse(url)
            // A value such as " 42 " is trimmed to 42 before toLong; an absent parameter gives 0.
            val workorderId = uri
                .queryParameterNames
                .find { item -> item == workorderIdParam }
                ?.let { uri.getQueryParameter(it) }
                ?.trim()
                ?.toLong() ?: 0
            loadScheduleDates(workorderId, supportUseCase.createPendingVisit(workorderId))
            return true
        }

        if (url.contains(OperationType.LIST_TECHNICAL_VISIT.operation)) {
            val uri = Uri.parse(url)
            val operation = uri
                .queryParameterNames
                .find { item -> item == operationParam }
                ?.let { uri.getQueryParameter(it) }
                ?.trim()

            // The URL counts as handled even when the operation parameter differs, so it is
            // consumed with no action.
            if (operation?.equals(OperationType.LIST_TECHNICAL_VISIT.operation) == true)
                view.close()
            return true
        }

        if (url.contains(OperationType.TECHNICAL_VISIT.operation)) {
            val uri = Uri.parse(url)
            val operation = uri
                .queryParameterNames
                .find { item -> item == operationParam }
                ?.let { uri.getQueryParameter(it) }
                ?.trim()

            // Here a missing workorder stays null and is handed to the view as is.
            val workorderId = uri
                .queryParameterNames
                .find { item -> item == workorderIdParam }
                ?.let { uri.getQueryParameter(it) }
                ?.trim()
                ?.toLong()

            if (operation?.equals(OperationType.TECHNICAL_VISIT.operation) == true)
                view.openVisitDetail(OperationType.TECHNICAL_VISIT, workorderId)
            return true
        }

        if (url.contains(OperationType.TECHNICAL_RESCHEDULING.operation)) {
            val uri = Uri.parse(url)
            val operation = uri
                .queryParameterNames
                .find { item -> item == operationParam }
                ?.let { uri.getQueryParameter(it) }
                ?.trim()

            val workorderId = uri
                .queryParameterNames
                .find { item -> item == workorderIdParam }
                ?.let { uri.getQueryParameter(it) }
                ?.trim()
                ?.toLong()

            if (operation?.equals(OperationType.TECHNICAL_RESCHEDULING.operation) == true)
                view.openMyTechnicianWebView(OperationType.TECHNICAL_RESCHEDULING, workorderId)
            return true
        }

        if (url.contains(OperationType.TECHNICAL_CANCEL.operation)) {
            val uri = Uri.parse(url)
            val operation = uri
                .queryParameterNames
                .find { item -> item == operationParam }
                ?.let { uri.getQueryParameter(it) }
                ?.trim()

            val workorderId = uri
                .queryParameterNames
                .find { item -> item == workorderIdParam }
                ?.let { uri.getQueryParameter(it) }
                ?.trim()
                ?.toLong()

            if (operation?.equals(OperationType.TECHNICAL_CANCEL.operation) == true)
                view.openMyTechnicianWebView(OperationType.TECHNICAL_CANCEL, workorderId)
            return true
        }

        // Checked after the visit rules, so a URL holding both a visit operation and the help
        // operation goes to the visit rule.
        if (url.contains(OperationType.NEED_HELP.operation)) {
            view.openNeedHelp()
            return true
        }

        // Checked last and as a prefix, so a tel: URL that also contains an earlier fragment is
        // handled by that rule instead.
        if (url.startsWith(telScheme)) {
            view.callPhone(url)
            return true
        }

        return false
    }

    companion object
}
