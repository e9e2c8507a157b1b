/*
 * Drives the confirmation step of registering a bank account for automatic debit.
 * registerDebitAccount tracks the confirm click and requests a protocol for the bank. On success
 * the protocol number goes to the view; on failure getErrorMessage turns the error into a string
 * resource. onResume and loadDebitAccount only record screen names, and their flag picks the
 * change-account path or the automatic-debit path.
 */
package app.presenter

import io.reactivex.SingleObserver
import app.presenter2.DebitCardConfirmationPresenter
import app.presenter2.DebitCardConfirmationView
import app.usecase.RegisterDebitCardUseCase
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.domain.model.ErrorResponseFinancial
import br.com.quaroro.netapp.domain.model.Protocol
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

class DebitCardConfirmationPresenter(
    private val view: DebitCardConfirmationView,
    private val registerDebitCardConfirmationUseCase: RegisterDebitCardUseCase
) : BasePresenter(), DebitCardConfirmationPresenter {

    /**
     * Action value sent with the confirm click; the other four fields are screen paths passed to
     * trackScreen.
     */
    private val elementValue = "clique:botao"

    private val debitAuto = "/minha-fatura/configurar/debito-automatico/a-gente-te-avisa/"

    private val errorDebitAuto = "/minha-fatura/configurar/debito-automatico/alteracao-erro/"

    private val changeDebitAuto = "/minha-fatura/configurar/alterar-conta-debito/a-gente-te-avisa/"

    private val errorChangeDebitAuto = "/minha-fatura/configurar/alterar-conta-debito/alteracao-erro/"

    override fun registerDebitAccount(bank: Bank) {
        view.trackEvent(elementValue, "a-gente-te-avisa:confirmar")
        registerDebitCard(bank)
    }

    override fun start() {
        view.setupListeners()
    }

    override fun onResume(isChangeAccount: Boolean) {
        // isChangeAccount picks the change-account path over the automatic-debit one;
        // loadDebitAccount does the same.
        if(isChangeAccount) view.trackScreen(changeDebitAuto) else view.trackScreen(debitAuto)
    }

    /**
     * Only tracks the error screen of the chosen path; nothing is loaded here.
     */
    override fun loadDebitAccount(isChangeAccount: Boolean) {
        if(isChangeAccount) view.trackScreen(errorChangeDebitAuto) else view.trackScreen(errorDebitAuto)
    }

    /**
     * Any failure along the way leaves the generic message. A Throwable that is not an
     * HttpException fails the cast, and a missing response or a code other than 422 skips the
     * block. An empty or unreadable body throws inside the try and is caught. For example, a 422
     * whose body parses to ErrorResponseFinancial passes its error.errorCode to
     * getErrorMessageResId, and that resource id is returned.
     */
    fun getErrorMessage(e: Throwable): Int {
        var errorMessageId = R.string.register_debit_card_confirmation_generic_error
        try {
            (e as HttpException)
                .response()
                ?.let {
                    if (it.code() == HTTP_UNPROCESSABLE_CONTENT) {
                        val gson = Gson()
                        val content = gson.fromJson(it.errorBody()?.string(), ErrorResponseFinancial::class.java)
                        errorMessageId = registerDebitCardConfirmationUseCase.getErrorMessageResId(content.error.errorCode)
                    }
                }
        } catch (e: Exception) {
            // falls back to the generic error message
        }
        return errorMessageId
    }

    fun registerDebitCard(bank: Bank) {
        // Loading is cleared only in onError. On success, the view moves to showProtocolScreen
        // and hideLoading.
        view.setLoadingVisible(true)
        registerDebitCardConfirmationUseCase.requestProtocol(
            bank = bank,
            observer = object : SingleObserver<Protocol> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(protocol: Protocol) {
                    view.showProtocolScreen(protocol.number)
                    view.hideLoading()
                }

                override fun onError(e: Throwable) {
                    view.setLoadingVisible(false)
                    view.loadDebitAccount()
                    view.showError(getErrorMessage(e))
                }
            }
        )
    }

    companion object {

        private const val HTTP_UNPROCESSABLE_CONTENT = 422
    }
}
