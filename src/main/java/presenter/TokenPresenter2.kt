package presenter

import app.presenter.BasePresenter
import app.presenter2.ClaroTokenView
import app.presenter2.TokenContactView
import app.usecase.RemoteConfigReader
import app.usecase.TokenContactUseCase
import app.usecase.TokenSmsUseCase
import app.usecase.TokenValidateUseCase
import br.com.quaroro.netapp.data.model.ClaroTokenContactDataTel
import br.com.quaroro.netapp.data.model.ForbiddenException
import br.com.quaroro.netapp.data.model.RequestRejectedException
import br.com.quaroro.netapp.data.model.request.ClaroTokenValidateDataRequest
import br.com.quaroro.netapp.data.model.request.SendTokenRequest
import br.com.quaroro.netapp.presentation.view.activity.OnboardingActivity
import retrofit2.HttpException

/**
 * Token registration flow: lists the phones a code can be sent to, sends the SMS code to the chosen
 * one and validates the code typed in the dialog.
 */
class TokenPresenter2(
    private val view: ClaroTokenView,
    private val tokenContactUseCase: TokenContactUseCase,
    private val tokenSmsUseCase: TokenSmsUseCase,
    private val tokenValidateUseCase: TokenValidateUseCase,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), TokenContactView {

    /**
     * The token of the last SMS response; validateCode sends it along with the typed code.
     */
    private var xToken: String = ""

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
            view.setLoading(false)
            view.showTokenDialog()
        }, {
            view.setLoading(false)
            view.showGenericError()
        }))
    }

    /**
     * A refusal from the service (a 4xx answer, which HttpErrorInterceptor turns into the app's own
     * exceptions for 400/403/422) keeps the dialog open with the error on the input; any other
     * failure gives no verdict, so the dialog moves to the error screen.
     */
    override fun validateCode(code: String) {
        disposables.add(tokenValidateUseCase.validateToken(ClaroTokenValidateDataRequest(code), xToken).subscribe({
            view.showValidationSuccess()
        }, { error ->
            if (isCodeRefused(error)) {
                view.showValidationError(null)
            } else {
                view.hideValidationResult()
            }
        }))
    }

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
