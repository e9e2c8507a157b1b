package presenter

import app.manager.SessionManager
import app.presenter.BasePresenter
import app.presenter2.ClaroTokenView
import app.presenter2.TokenContactView
import app.usecase.RemoteConfigReader
import app.usecase.TokenContactUseCase
import app.usecase.TokenSdkUseCase
import app.usecase.TokenSmsUseCase
import app.usecase.TokenValidateUseCase
import app.util2.getApiKey
import auth.AuthData
import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel
import br.com.quaroro.netapp.data.model.ForbiddenException
import br.com.quaroro.netapp.data.model.RequestRejectedException
import br.com.quaroro.netapp.data.model.request.ClaroTokenValidateDataRequest
import br.com.quaroro.netapp.data.model.request.Create2FATokenRequest
import br.com.quaroro.netapp.data.model.request.SendTokenRequest
import br.com.quaroro.netapp.presentation.view.activity.OnboardingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Token registration flow: lists the phones a code can be sent to, sends the SMS code to the chosen
 * one, validates the code typed in the dialog and then registers this device for that phone with
 * the token service (the seed the token screen computes its codes from).
 */
class TokenRegisterPresenter(
    private val view: ClaroTokenView,
    private val tokenContactUseCase: TokenContactUseCase,
    private val tokenSmsUseCase: TokenSmsUseCase,
    private val tokenValidateUseCase: TokenValidateUseCase,
    private val remoteConfigUseCase: RemoteConfigReader,
    private val tokenSdkUseCase: TokenSdkUseCase,
    private val sessionManager: SessionManager
) : BasePresenter(), TokenContactView {

    /**
     * The token of the last SMS response; validateCode sends it along with the typed code.
     */
    private var xToken: String = ""

    /**
     * The phone the last SMS code went to; the device is registered for it once the code is valid.
     */
    private var msisdn: String = ""

    override fun start() {
        view.setupListeners()
    }

    override fun loadContacts() {
        view.setLoading(true)
        disposables.add(tokenContactUseCase.fetchTokenContact().subscribe({ response ->
            view.setLoading(false)
            view.showSmsContacts(response.data)
        }, {
            view.setLoading(false)
            view.showGenericError()
        }))
    }

    /**
     * Used for the first send and for every resend: each successful send opens the code dialog.
     */
    override fun resendToken(contact: ClaroTokenContactDataTel) {
        val request = SendTokenRequest(
            contactId = contact.id.toLong(),
            notificationType = OnboardingActivity.ValidationType.SMS.toString()
        )
        view.setLoading(true)
        disposables.add(tokenSmsUseCase.requestSmsToken(request).subscribe({ response ->
            xToken = response.data.data.token
            msisdn = contact.msisdn
            view.setLoading(false)
            view.showTokenDialog()
        }, {
            view.setLoading(false)
            view.showGenericError()
        }))
    }

    /**
     * A valid code's token authorises the registration (Token2FA), which blocks, so it runs on an IO
     * thread. A refusal from the service (a 4xx answer: HttpErrorInterceptor turns 400 and 403 into
     * the app's own exceptions, 422 stays an HttpException) keeps the dialog open with the error on
     * the input; any other failure, a failed registration too, gives no verdict, so the dialog moves
     * to the error screen.
     */
    override fun validateCode(code: String) {
        disposables.add(tokenValidateUseCase.validateToken(ClaroTokenValidateDataRequest(code), xToken)
            .observeOn(Schedulers.io())
            .flatMap { response -> tokenSdkUseCase.registerDevice(authData(response.data.token), msisdn) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showValidationSuccess()
            }, { error ->
                if (isCodeRefused(error)) {
                    view.showValidationError(null)
                } else {
                    view.hideValidationResult()
                }
            }))
    }

    /**
     * The token service's headers: the app's client key, the session's cross-platform token (as the
     * other token calls send it) and the token the code validation gave.
     */
    private fun authData(token2fa: String) = AuthData(
        getApiKey(sessionManager),
        "Bearer ${sessionManager.cachedToken.orEmpty()}",
        token2fa,
        Create2FATokenRequest.CLIENT_ID,
        getApiKey(sessionManager)
    )

    private fun isCodeRefused(error: Throwable): Boolean =
        error is ForbiddenException || error is RequestRejectedException ||
                (error is HttpException && error.code() in 400..499)

    /**
     * Leaving the flow or the code dialog drops the requests still running.
     */
    override fun onCloseFlow() {
        disposables.clear()
    }

    override fun onUnrecognizedContact() {
        // trackingUrl is the reader's name for the token store link.
        view.openUrl(remoteConfigUseCase.trackingUrl)
    }

    override fun onLater() {
        onCloseFlow()
    }
}
